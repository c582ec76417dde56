// Stand-ins for CoreTextField parts: LegacyTextFieldState (hasFocus), TextFieldSelectionManager
// (value, offsetMapping), TextInputService, ImeOptions (no members of these two are called).
package unnamed

class LegacyTextFieldState {
    @JvmField var hasFocus = false
}

class TextFieldSelectionManager(@JvmField var value: String, @JvmField val offsetMapping: (Int) -> Int)

class TextInputService

class ImeOptions
