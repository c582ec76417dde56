// Stand-ins for foundation text classification parts: ClassificationKind (SelectedTextType),
// TextClassificationResult, DefaultLocales (compose-ui intl LocaleList) and localeDelegate (LocaleList.current).
package unnamed

import android.view.textclassifier.TextClassification
import androidx.compose.ui.text.TextRange

enum class ClassificationKind { EditableText, StaticText }

class TextClassificationResult(
    @JvmField val text: CharSequence,
    @JvmField val selection: TextRange,
    @JvmField val classification: TextClassification,
)

class DefaultLocales(@JvmField val locales: List<Locale>) : Iterable<DefaultLocales.Locale> {
    /** compose-ui intl Locale: wraps the platform locale. */
    class Locale(@JvmField val platformLocale: java.util.Locale)

    override fun iterator() = locales.iterator()
}

object localeDelegate {
    /** The platform's current locale list. */
    val current: DefaultLocales
        get() {
            val list = android.os.LocaleList.getDefault()
            return DefaultLocales(List(list.size()) { DefaultLocales.Locale(list[it]) })
        }
}
