// Stand-ins for the navigation-item parts SwitchLambda uses (semantics, indication, tokens, colours, click action).
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Modifier.semantics(mergeDescendants, properties). */
final class SemanticsModifiers {
    public static UiModifier semantics(Modifier m, boolean merge, Function1 properties) {
        // This stub drops merge, unlike Compose, where mergeDescendants true folds the children's
        // semantics into this node.
        return UiModifier.of(m).then(new UiData("semantics", properties));
    }
}

/** semantics { contentDescription = text } (kind 0). */
final class ContentDescriptionLambda implements Lambda1 {
    final String text;
    final int kind;

    ContentDescriptionLambda(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        ((UiSemantics) receiver).contentDescription = text;
        return Unit.INSTANCE;
    }
}

/** Modifier.indication(interactionSource, indication): kept as data. */
final class IndicationModifiers {
    public static UiModifier indication(Modifier m, RecordedInteractionSource source, Object indication) {
        // This stub drops source, unlike Compose's indication, which reads interactions from it to
        // draw pressed and hover states.
        return UiModifier.of(m).then(new UiData("indication", indication));
    }
}

/** ripple(bounded, radius): the indication's settings. */
final class Ripple {
    final float radius;
    final boolean bounded;

    Ripple(float radius, boolean bounded) {
        this.radius = radius;
        this.bounded = bounded;
    }

    public static Ripple ripple(float radius, int defaults, boolean bounded) {
        return new Ripple(radius, (defaults & 1) != 0 || bounded);
    }
}

/** MutableInteractionSource: the interactions emitted so far. */
class RecordedInteractionSource {
    final List<Object> interactions = new ArrayList<>();
}

/** onSizeChanged(callback): the callback gets the packed size (width << 32 | height) when it changes. */
final class SizeChangedModifiers {
    public static UiModifier onSizeChanged(Modifier m, Function1 callback) {
        return UiModifier.of(m).then(new UiData("sizeChanged", callback));
    }
}

/** { value -> state.value = value } (kind 25). */
final class StateSetterLambda implements Lambda1 {
    final MutableState state;
    final int kind;

    StateSetterLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}

/** NavigationBar item tokens: active indicator width and height in dp. */
final class NavigationBarTokens {
    public static final float ACTIVE_INDICATOR_WIDTH = 64f, ACTIVE_INDICATOR_HEIGHT = 32f;
}

/** NavigationBarItemColors: the selected indicator colour. */
final class NavigationBarItemColors {
    public final long selectedIndicatorColor;

    NavigationBarItemColors(long selectedIndicatorColor) {
        this.selectedIndicatorColor = selectedIndicatorColor;
    }
}

/** The click action handed to an item's content: invoking it runs the click. */
final class ClickAction implements Lambda0 {
    final kotlin.jvm.functions.Function0<?> onClick;

    ClickAction(kotlin.jvm.functions.Function0<?> onClick) {
        this.onClick = onClick;
    }

    @Override
    public Object invoke() {
        return onClick.invoke();
    }
}
