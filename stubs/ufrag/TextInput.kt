// Stand-ins for CoreTextField parts: tz0 LegacyTextFieldState (b() = hasFocus), v82 TextFieldSelectionManager
// (n() = value, b = offsetMapping), j92 TextInputService, bp0 ImeOptions
// (no members of these two are called).
package unnamed

class tz0 {
    @JvmField var hasFocus = false

    fun b() = hasFocus
}

class v82(@JvmField var value: String, @JvmField val b: (Int) -> Int) {
    fun n() = value
}

class j92

class bp0
