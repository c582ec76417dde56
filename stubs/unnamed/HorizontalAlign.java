// Stand-in for the toolkit's Alignment.Horizontal under another name.
package unnamed;

public interface HorizontalAlign extends HorizontalAlignment {
}
