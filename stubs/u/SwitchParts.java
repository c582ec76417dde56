// Stand-ins for the navigation-item parts SwitchLambda uses (semantics, indication, tokens, colours, click action).
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Modifier.semantics(mergeDescendants, properties). */
final class dx1 {
    public static UiModifier a(j61 m, boolean merge, cg0 properties) {
        return UiModifier.of(m).then(new UiData("semantics", properties));
    }
}

/** semantics { contentDescription = text } (kind 0). */
final class oh implements Lambda1 {
    final String text;
    final int kind;

    oh(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        ((UiSemantics) receiver).contentDescription = text;
        return qe2.a;
    }
}

/** Modifier.indication(interactionSource, indication): kept as data. */
final class kp0 {
    public static UiModifier a(j61 m, d41 source, Object indication) {
        return UiModifier.of(m).then(new UiData("indication", indication));
    }
}

/** ripple(bounded, radius): the indication's settings. */
final class ls1 {
    final float radius;
    final boolean bounded;

    ls1(float radius, boolean bounded) {
        this.radius = radius;
        this.bounded = bounded;
    }

    public static ls1 a(float radius, int defaults, boolean bounded) {
        return new ls1(radius, (defaults & 1) != 0 || bounded);
    }
}

/** MutableInteractionSource: the interactions emitted so far. */
class d41 {
    final List<Object> interactions = new ArrayList<>();
}

/** onSizeChanged(callback): the callback gets the packed size (width << 32 | height) when it changes. */
final class zc1 {
    public static UiModifier s(j61 m, cg0 callback) {
        return UiModifier.of(m).then(new UiData("sizeChanged", callback));
    }
}

/** { value -> state.value = value } (kind 25). */
final class ga implements Lambda1 {
    final q81 state;
    final int kind;

    ga(q81 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return qe2.a;
    }
}

/** NavigationBar item tokens: active indicator width (c) and height (d) in dp. */
final class fl {
    public static final float c = 64f, d = 32f;
}

/** NavigationBarItemColors: c = selected indicator colour. */
final class h91 {
    public final long c;

    h91(long c) {
        this.c = c;
    }
}

/** The click action handed to an item's content: invoking it runs the click. */
final class qu1 implements Lambda0 {
    final kotlin.jvm.functions.Function0<?> onClick;

    qu1(kotlin.jvm.functions.Function0<?> onClick) {
        this.onClick = onClick;
    }

    @Override
    public Object invoke() {
        return onClick.invoke();
    }
}

/** RowScopeInstance. */
final class ft1 {
    public static final ColumnContext a = ColumnContext.INSTANCE;
}
