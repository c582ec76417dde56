// Stand-in for ComposableLambdaImpl as a type (obfuscated name): h(composer, changed), f(p1, composer, changed).
package unnamed;

public interface cr extends gg0, hg0 {
}
