/* Stand-in for AvatarImageView (cn.carbs.android.avatarimageview.library): a round ImageView that
 * shows either an image (any non-null drawable set on it) or, after setTextAndColor, a text on a
 * circle of the given colour. Written from the app's calls. */
package cn.carbs.android.avatarimageview.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AvatarImageView extends ImageView {

    private boolean showText;
    private String text = "";
    private int circleColor = Color.LTGRAY;
    private Paint paint;
    private Path clip;

    public AvatarImageView(Context context) {
        super(context);
    }

    public AvatarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AvatarImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private Paint paint() {
        if (paint == null) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setColor(Color.WHITE);
        }
        return paint;
    }

    /** Shows the text on a circle of bgColor instead of the image. */
    public void setTextAndColor(String text, int bgColor) {
        this.text = text == null ? "" : text;
        this.circleColor = bgColor;
        showText = true;
        invalidate();
    }

    public void setTextColor(int textColor) {
        paint().setColor(textColor);
        invalidate();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        if (drawable != null) showText = false;
        super.setImageDrawable(drawable);
    }

    @Override
    public void setImageResource(int resId) {
        if (resId != 0) showText = false;
        super.setImageResource(resId);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(w, h) / 2f;
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        if (showText) {
            Paint p = paint();
            int textColor = p.getColor();
            p.setColor(circleColor);
            canvas.drawCircle(cx, cy, radius, p);
            p.setColor(textColor);
            p.setTextSize(text.length() > 1 ? radius * 0.8f : radius);
            Rect bounds = new Rect();
            p.getTextBounds(text, 0, text.length(), bounds);
            canvas.drawText(text, cx, cy - bounds.exactCenterY(), p);
            return;
        }
        if (clip == null) clip = new Path();
        clip.reset();
        clip.addCircle(cx, cy, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
