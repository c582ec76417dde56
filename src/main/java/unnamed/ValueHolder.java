/*
 * Holds either a ValueRef (kind 0) or a compiled regex Pattern (kind 1), depending on which
 * constructor was used. toString prints the ref through String.valueOf, or prints the pattern's
 * source text.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class ValueHolder implements ValueSource, Serializable {
    public final int kind;
    public final Object value;

    @Override
    public Object getValue() {
        return (ValueRef) this.value;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return String.valueOf((ValueRef) this.value);

            default:
        }

        String s = ((Pattern) this.value).toString();
        s.getClass();
        return s;
    }

    public ValueHolder(ValueRef value) {
        this.kind = 0;
        this.value = value;
    }

    public ValueHolder(String patternString) {
        this.kind = 1;
        // Pattern.compile throws PatternSyntaxException for an invalid expression, so a bad string
        // fails at construction time.
        Pattern pattern = Pattern.compile(patternString);
        pattern.getClass();
        this.value = pattern;
    }
}
