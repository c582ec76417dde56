// Stand-ins for compose Offset/Velocity/Size helpers on packed longs (x or width float bits high, y or height low):
// PackedVelocity, Flags (Size.isEmpty) and Constants (NestedScrollSource: VALUE = UserInput).
package unnamed

class PackedVelocity(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic fun x(v: Long) = Float.fromBits((v shr 32).toInt())
        @JvmStatic fun y(v: Long) = Float.fromBits(v.toInt())
        @JvmStatic fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
        @JvmStatic fun scale(f: Float, v: Long) = pack(x(v) * f, y(v) * f)
        @JvmStatic fun minus(a: Long, b: Long) = pack(x(a) - x(b), y(a) - y(b))
        @JvmStatic fun plus(a: Long, b: Long) = pack(x(a) + x(b), y(a) + y(b))
        @JvmStatic fun isEqual(a: Long, b: Long) = x(a) == x(b) && y(a) == y(b)
    }
}

object Flags {
    @JvmStatic fun isSet(size: Long) = PackedVelocity.x(size) <= 0f || PackedVelocity.y(size) <= 0f
}

object Constants {
    const val VALUE = 1
}
