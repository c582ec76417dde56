/*
 * Keeps the last text classification for a text and selection, and skips the classifier when both
 * match the cached result. The mutex guards reading and writing cacheState, but the classifier
 * call itself runs outside it. The request's locales come from localeTags, or from the first
 * current locale when localeTags is null.
 */
package unnamed

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TextClassificationCache(
    val kind: ClassificationKind,
    val context: Context,
    val scope: ClassificationScope,
    val localeTags: DefaultLocales?,
) {
    val mutex = Mutex()
    val cacheState = mutableStateOf<TextClassificationResult?>(null)

    var classifier: TextClassifier? = null
    val Lock = Any()

    suspend fun classify(text: CharSequence, cursor: TextRange, classifier: TextClassifier) {
        mutex.withLock {
            val cache = cacheState.value
            // A match needs the same selection range and equal text content, not the same object.
            if (cache != null && cursor == cache.selection && text.contentEquals(cache.text)) return
        }

        val classification = classifier.classifyText(
            TextClassification.Request.Builder(text, cursor.min, cursor.max)
                .setDefaultLocales(currentLocales())
                .build()
        )
        mutex.withLock {
            cacheState.value = TextClassificationResult(text, cursor, classification)
        }
    }


    fun currentLocales(): LocaleList {
        // Every locale in localeTags is passed, in its order.
        localeTags?.let {
            return LocaleList(*it.map { locale -> locale.platformLocale }.toTypedArray())
        }
        return LocaleList(localeDelegate.current.locales[0].platformLocale)
    }
}
