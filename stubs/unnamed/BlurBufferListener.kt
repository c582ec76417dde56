// Stand-in for BlurRenderer's buffer listener: on each input buffer, blur it into the bitmap and offer the bitmap.
package unnamed

import android.renderscript.Allocation

class BlurBufferListener(@JvmField val renderer: BlurRenderer) : Allocation.OnBufferAvailableListener {
    override fun onBufferAvailable(a: Allocation) {
        a.ioReceive()
        renderer.blur.forEach(renderer.output)
        renderer.output.copyTo(renderer.bitmap)
        renderer.channel.trySend(renderer.bitmap)
    }
}
