// Stand-in for androidx.compose.runtime's State, MutableState and mutableStateOf (for the Kotlin files);
// the state class is unnamed.StateHolder.
package androidx.compose.runtime

interface State<out T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
}

@Suppress("UNCHECKED_CAST")
fun <T> mutableStateOf(value: T): MutableState<T> = unnamed.StateHolder(value) as MutableState<T>
