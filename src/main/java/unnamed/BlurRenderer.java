/*
 * Sets up a RenderScript Gaussian blur pipeline for frames whose size is packed into one long. The
 * constructor creates the RenderScript context, an IO-input allocation that receives buffers, an
 * ARGB_8888 bitmap of the same padded size with an output allocation built from it, and a blur
 * intrinsic reading from the input. Buffer arrivals are routed to a BlurBufferListener holding
 * this instance, so every field it may read is already assigned except the bitmap, output and
 * blur, which are set right after.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.renderscript.Type;

public final class BlurRenderer {
    public final Context context;
    public final long dimensions;
    /**
     * Mutable and not set by the constructor.
     */
    public boolean flipped;
    public final Channel channel;
    public final RenderScript renderScript;
    public final Allocation input;
    public final Bitmap bitmap;
    public final Allocation output;
    public final ScriptIntrinsicBlur blur;

    public BlurRenderer(Context context, long dimensions) {
        super();
        this.context = context;
        this.dimensions = dimensions;
        this.renderScript = RenderScript.create(this.context);
        this.channel = DeviceUiUtils.createChannel(-1, 6, null);
        // Width is packed in the high 32 bits, height in the low 32 bits; each is padded by its remainder modulo 4.
        int i = (int) (dimensions >> 32);
        // Example: dimensions (1080L << 32) | 1921 unpacks to width 1080, which stays 1080, and
        // height 1921, which becomes 1922.
        int i2 = i % 4;
        i += i2;
        int i3 = (int) (dimensions & 4294967295L);
        int i4 = i3 % 4;
        i3 += i4;
        this.input = Allocation.createTyped(this.renderScript,
                new Type.Builder(this.renderScript, Element.U8_4(this.renderScript)).setX(i).setY(i3).create(),
                Allocation.USAGE_IO_INPUT | Allocation.USAGE_SCRIPT);

        this.input.setOnBufferAvailableListener(new BlurBufferListener(this));
        // Uses the padded width and height, so the bitmap and the output allocation match the
        // input allocation's size.
        this.bitmap = Bitmap.createBitmap(i, i3, Bitmap.Config.ARGB_8888);
        this.output = Allocation.createFromBitmap(this.renderScript, this.bitmap);

        this.blur = ScriptIntrinsicBlur.create(this.renderScript, Element.U8_4(this.renderScript));
        // Only the input is bound here; the radius and the output target are left to the code that
        // runs the blur.
        this.blur.setInput(this.input);
    }
}
