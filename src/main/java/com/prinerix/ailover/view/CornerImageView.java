/*
 * Shows the image's drawable as a circle or a rounded rectangle, with an optional border and an
 * optional RenderScript blur. onMeasure squares the view for the circle type and sets size and
 * circleRadius, and onSizeChanged builds the content and border rectangles for the round type.
 * Each onDraw calls updateShader, which turns the drawable into a bitmap fitted to the view, blurs
 * it, and maps it onto bitmapPaint through a scaled and translated shader matrix. Only type and
 * cornerRadius survive instance-state saving; every other setting comes from XML attributes or
 * setters.
 */
package com.prinerix.ailover.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.renderscript.Allocation;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatImageView;

import com.torletor.chatbot.R;

/**
 * 自定义图片（圆形图片,圆角图片,高斯模糊）
 */
public class CornerImageView extends AppCompatImageView {

    // 默认圆角半径大小（单位：dp）
    public static final int DEFAULT_BORDER_RADIUS = 10;
    // Key-序列化使用
    public static final String STATE_INSTANCE = "state_instance";
    public static final String STATE_TYPE = "state_type";
    public static final String STATE_BORDER_RADIUS = "state_border_radius";
    // 预定义类型常量值
    public static final int TYPE_CIRCLE = 0;
    public static final int TYPE_ROUND = 1;
    /**
     * Blur is skipped at 0 or below; RenderScript's intrinsic blur accepts radii above 0 up to 25.
     */
    public float blurRadius = 0;
    public final Matrix shaderMatrix = new Matrix();
    public final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);//绘制Bitmap的画笔
    public Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG); // 边框画笔
    public int borderWidth; // 边框宽度
    public BitmapShader shader; // Shader:使用Bitmap对View进行填充
    /**
     * Shorter measured side, set only by onMeasure for the circle type; updateShader scales the
     * bitmap to it.
     */
    public int size; // Circle
    public int circleRadius;
    //是否显示图片边框
    public boolean showBorder = false;
    // 显示类型（圆形或圆角）
    public int type;
    public int cornerRadius;
    //圆角矩形
    public RectF contentRect;
    public RectF borderRect;
    /**
     * Extra horizontal pixel offset added to the shader translation; this class leaves it at 0.
     */
    public int translateX = 0;
    //四角半径
    public float[] cornerRadii;
    public Path fillPath = new Path();
    public Path borderPath = new Path();
    // 边框颜色，默认颜色值Color.parseColor("#ff0071")
    @ColorInt
    public int borderColor;
    //是否进行matrix设置
    public boolean matrixScale;

    public CornerImageView(Context context) {
        // Passing null attrs makes every styled attribute below fall back to its default.
        this(context, null);
    }

    /**
     * 图片进行高斯模糊
     *
     * @param bitmap
     */
    public final void blurBitmap(Bitmap bitmap) {
        // The bitmap is returned unchanged.
        if (blurRadius <= 0) {
            return;
        }
        //Instantiate a new Renderscript
        RenderScript rs = RenderScript.create(getContext());
        //Create the Allocation with the Renderscript and the bitmap
        Allocation allocation = Allocation.createFromBitmap(rs, bitmap);
        //Create an Intrinsic Blur Script using the Renderscript
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, allocation.getElement());
        // The same allocation is both input and output, so the blur runs in place, and copyTo
        // writes the result back into the caller's bitmap.
        blurScript.setInput(allocation);
        //Set the radius of the blur
        blurScript.setRadius(blurRadius);
        //Perform the Renderscript
        blurScript.forEach(allocation);
        allocation.copyTo(bitmap);
        //After finishing everything, we destroy the Renderscript.
        rs.destroy();
        allocation.destroy();
    }

    public CornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CornerImageView);
        // The default of 10 dp is converted to pixels, so at density 2.0 it becomes 20 px.
        cornerRadius = typedArray.getDimensionPixelOffset(R.styleable.CornerImageView_cv_corner_radius,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_BORDER_RADIUS, getResources().getDisplayMetrics()));
        // -1 marks a corner attribute that was not set.
        int cornerRadiusLT = typedArray.getDimensionPixelOffset(R.styleable.CornerImageView_cv_corner_radius_lt, -1);
        int cornerRadiusRT = typedArray.getDimensionPixelOffset(R.styleable.CornerImageView_cv_corner_radius_rt, -1);
        int cornerRadiusLB = typedArray.getDimensionPixelOffset(R.styleable.CornerImageView_cv_corner_radius_lb, -1);
        int cornerRadiusRB = typedArray.getDimensionPixelOffset(R.styleable.CornerImageView_cv_corner_radius_rb, -1);
        type = typedArray.getInt(R.styleable.CornerImageView_cv_type, TYPE_CIRCLE);
        // If any corner is set, the unset ones fall back to cornerRadius: with only lt = 8 and
        // cornerRadius = 20, the array is 8,8,20,20,20,20,20,20.
        if (cornerRadiusLT != -1 || cornerRadiusRT != -1 || cornerRadiusLB != -1 || cornerRadiusRB != -1) {
            cornerRadiusLT = cornerRadiusLT == -1 ? cornerRadius : cornerRadiusLT;
            cornerRadiusRT = cornerRadiusRT == -1 ? cornerRadius : cornerRadiusRT;
            cornerRadiusLB = cornerRadiusLB == -1 ? cornerRadius : cornerRadiusLB;
            cornerRadiusRB = cornerRadiusRB == -1 ? cornerRadius : cornerRadiusRB;
            cornerRadii = new float[]{cornerRadiusLT, cornerRadiusLT, cornerRadiusRT, cornerRadiusRT,
                    cornerRadiusLB, cornerRadiusLB, cornerRadiusRB, cornerRadiusRB};
        }
        matrixScale = typedArray.getBoolean(R.styleable.CornerImageView_cv_matrixScale, false);
        blurRadius = typedArray.getFloat(R.styleable.CornerImageView_cv_blur_radius, 0);
        // The attribute cv_border_hide enables the border when true; if it is false, borderWidth
        // and borderColor stay 0 and borderPaint is never configured.
        showBorder = typedArray.getBoolean(R.styleable.CornerImageView_cv_border_hide, false);
        if (showBorder) {
            // The fallback of 3 is taken as raw pixels, not dp.
            borderWidth = typedArray.getDimensionPixelOffset(R.styleable.CornerImageView_cv_border_width, 3);
            borderColor = typedArray.getColor(R.styleable.CornerImageView_cv_border_color, Color.parseColor("#ff0071"));
            setupBorderPaint();
        }
        // Recycled only after every attribute read above.
        typedArray.recycle();
        // 根据matrixScale设置缩放类型
        if (matrixScale) {
            setScaleType(ImageView.ScaleType.MATRIX);
        } else {
            setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

    }

    /**
     * The result is truncated toward zero by the int cast.
     */
    public int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, getResources().getDisplayMetrics());
    }

    /**
     * 将Drawable对象转换为Bitmap对象
     *
     * @param drawable Drawable对象
     * @return Bitmap对象
     */
    public final Bitmap drawableToBitmap(Drawable drawable) {
        // Drawables with no intrinsic size, which report -1, take the view's size instead.
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if (width <= 0 || height <= 0) {
            width = getWidth();
            height = getHeight();
        }

        int imgWidth = getWidth();
        int imgHeight = getHeight();

        // Only shrinks, keeping the aspect ratio: a 400x200 drawable in a 100x100 view gets scale
        // min(0.25, 0.5) = 0.25 and becomes 100x50.
        if (imgWidth < width || imgHeight < height) {
            float scale = Math.min(imgWidth / (float) width, imgHeight / (float) height);
            height = (int) (height * scale);
            width = (int) (width * scale);
        }
        Bitmap bitmap;
        // A BitmapDrawable is copied at the new size with filtering; any other drawable is
        // rendered into a new ARGB_8888 bitmap.
        if (drawable instanceof BitmapDrawable) {
            bitmap = Bitmap.createScaledBitmap(((BitmapDrawable) drawable).getBitmap(), width, height, true);
        } else {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
        }
        // Blur is applied to every converted bitmap, so it runs once per call.
        blurBitmap(bitmap);
        return bitmap;
    }

    /**
     * 设置边框画笔信息
     */
    public final void setupBorderPaint() {
        borderPaint.setStyle(Paint.Style.STROKE); // 边框是空心
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setStrokeJoin(Paint.Join.MITER); // 交结处为锐角
    }

    /**
     * 更新Shader，调整缩放比例
     */
    public final void updateShader() {
        // onDraw calls this on every frame, so the bitmap is rebuilt, and blurred if enabled, each
        // time the view draws.
        Drawable drawable = getDrawable(); // 获取当前加载的图片作为Drawable对象
        if (drawable == null) {
            return;
        }
        Bitmap bitmap = drawableToBitmap(drawable);
        if (bitmap == null) {
            return;
        }
        // CLAMP repeats the edge pixels wherever the paint reaches past the bitmap.
        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP); // CLAMP,边缘拉伸

        float scale = 1.0f;
        float offsetX = 0.0f;
        float offsetY = 0.0f;

        // Circle，取宽高值中最小的值作为缩放并绘制区域
        switch (type) {
            // Circle: the shorter bitmap side is scaled to size and the result centered. For a
            // 100x50 bitmap with size 200 in a 200x200 view, scale is 4, the image is 400x200 and
            // offsetX is (200-400)/2 = -100.
            case TYPE_CIRCLE:
                int bitmapSize = Math.min(bitmap.getWidth(), bitmap.getHeight());
                scale = size * 1.0f / bitmapSize;
                offsetX = (getWidth() - bitmap.getWidth() * scale) * 0.5f;
                offsetY = (getHeight() - bitmap.getHeight() * scale) * 0.5f;
                break;
            case TYPE_ROUND://剪裁居中绘制
                // Compares aspect ratios by cross-multiplying. A bitmap wider than the view fits
                // its height and crops the sides: 100x50 in 100x100 gives scale 2 and offsetX
                // (100-200)/2 = -50.
                if (bitmap.getWidth() * getHeight() > getWidth() * bitmap.getHeight()) {
                    scale = getHeight() * 1.0f / bitmap.getHeight();
                    offsetX = (getWidth() - bitmap.getWidth() * scale) * 0.5f;
                } else {
                    scale = getWidth() * 1.0f / bitmap.getWidth();
                    offsetY = (getHeight() - bitmap.getHeight() * scale) * 0.5f;
                }
                break;
        }
        //缩放和平移
        shaderMatrix.setScale(scale, scale);
        // postTranslate applies after the scale, so offsets are in view pixels and are rounded to
        // whole pixels.
        shaderMatrix.postTranslate(Math.round(offsetX + this.translateX), matrixScale ? 0 : Math.round(offsetY));
        shader.setLocalMatrix(shaderMatrix);
        bitmapPaint.setShader(shader);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // With no drawable nothing is drawn, not even the border.
        if (getDrawable() == null) {
            return;
        }
        updateShader();
        //1.绘制内容
        switch (type) {
            // Covers TYPE_CIRCLE and any other value. The center matches the square size that
            // onMeasure sets.
            default:
                canvas.drawCircle(circleRadius, circleRadius, circleRadius, bitmapPaint);
                break;
            case TYPE_ROUND:
                // contentRect exists only after onSizeChanged ran with the round type.
                if (contentRect == null) {
                    return;
                }
                // Per-corner radii need a Path: the canvas is clipped to it, and the whole clip is
                // filled with the shader paint.
                if (cornerRadii != null) {
                    fillPath.reset();
                    fillPath.addRoundRect(contentRect, cornerRadii, Path.Direction.CW);
                    canvas.clipPath(fillPath);
                    canvas.drawPaint(bitmapPaint);
                } else {
                    // With a border the content radius grows by a fixed 6 px, whatever borderWidth
                    // is.
                    if (showBorder) {
                        canvas.drawRoundRect(contentRect, cornerRadius + 6, cornerRadius + 6, bitmapPaint);
                    } else {
                        canvas.drawRoundRect(contentRect, cornerRadius, cornerRadius, bitmapPaint);
                    }
                }
                break;
        }
        //2.绘制边框
        if (showBorder) {
            switch (type) {
                // The stroke is centered on the circle, so insetting it by half its width keeps it
                // inside the view: circleRadius 50 and borderWidth 4 give radius 48, and the
                // stroke covers 46 to 50.
                default:// 边框半径=控件宽高值中最小的值的一半-边框宽度的一半
                    canvas.drawCircle(circleRadius, circleRadius,
                            circleRadius - borderWidth * 0.5f, borderPaint);
                    break;
                case TYPE_ROUND:
                    if (borderRect == null) {
                        return;
                    }
                    // borderRect is inset by half the border width from the view edges and ignores
                    // padding, unlike contentRect.
                    if (cornerRadii != null) {
                        borderPath.reset();
                        borderPath.addRoundRect(borderRect, cornerRadii, Path.Direction.CW);
                        canvas.drawPath(borderPath, borderPaint);
                    } else {
                        canvas.drawRoundRect(borderRect, cornerRadius, cornerRadius, borderPaint);
                    }
                    break;
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The circle type forces a square: a measured 300x200 becomes 200x200 with circleRadius
        // 100. The round type keeps super's size.
        if (type == TYPE_CIRCLE) {
            size = Math.min(getMeasuredWidth(), getMeasuredHeight());
            circleRadius = size / 2;
            setMeasuredDimension(size, size);
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Only the Bundle made by onSaveInstanceState is unpacked; any other state goes straight
        // to super.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            // 确保父类的状态被存储
            super.onRestoreInstanceState(bundle.getParcelable(STATE_INSTANCE));
            // Border, blur, matrixScale and per-corner radii are not restored here and keep their
            // constructor values.
            this.type = bundle.getInt(STATE_TYPE);
            this.cornerRadius = bundle.getInt(STATE_BORDER_RADIUS);
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    /**
     * 保存为Bundle对象的键值对形式
     */
    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(STATE_INSTANCE, super.onSaveInstanceState());
        bundle.putInt(STATE_TYPE, type);
        bundle.putInt(STATE_BORDER_RADIUS, cornerRadius);
        return bundle;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        // The rectangles are built only for the round type, so setType calls this itself after
        // switching to round on a view that is already laid out.
        if (type == TYPE_ROUND) {
            contentRect = new RectF(getPaddingLeft(), getPaddingTop(), (float) w - getPaddingRight(),
                    h - getPaddingBottom());
            borderRect = new RectF(borderWidth / 2.0f, borderWidth / 2.0f, (float) w - borderWidth / 2.0f, h - borderWidth / 2.0f);
        }
    }

    public void setBorderColor(@ColorInt int borderColor) {
        // The color is only accepted while the border is shown; otherwise the call is ignored and
        // the old color stays.
        if (this.borderColor != borderColor && showBorder) {
            this.borderColor = borderColor;
            setupBorderPaint();
            invalidate();
        }
    }

    public void setBorderWidth(int borderWidth) {
        // Updates borderRect in place if it exists and redraws even when the width did not change.
        this.borderWidth = borderWidth;
        borderPaint.setStrokeWidth(borderWidth);
        if (borderRect != null) {
            borderRect.set(borderWidth / 2.0f, borderWidth / 2.0f, getWidth() - borderWidth / 2.0f, getHeight() - borderWidth / 2.0f);
        }
        invalidate();
    }

    /**
     * Sends the filter to bitmapPaint, so it tints the image content but not the border.
     */
    @Override
    public void setColorFilter(ColorFilter cf) {
        bitmapPaint.setColorFilter(cf);
        invalidate();
    }

    public void setCornerRadius(int cornerRadius) {
        // The argument is in dp and compared after conversion to px. It only affects round drawing
        // without per-corner radii, since cornerRadii is fixed at construction.
        int pixValue = dpToPx(cornerRadius);
        if (this.cornerRadius != pixValue) {
            this.cornerRadius = pixValue;
            invalidate();
        }
    }

    /**
     * Takes effect on the next draw; there is no invalidate here.
     */
    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
    }

    /**
     * 设置图片显示类型
     *
     * @param type {@link #TYPE_CIRCLE}或{@link #TYPE_ROUND}
     */
    public void setType(int type) {
        if (this.type != type) {
            this.type = type;
            // Unknown values fall back to the circle type.
            if (this.type != TYPE_ROUND && this.type != TYPE_CIRCLE) {
                this.type = TYPE_CIRCLE; // 非TYPE_ROUND、TYPE_CIRCLE中的任何一种，则默认为TYPE_CIRCLE
            }
            // Rebuilds the rectangles right away if the view already has a size, then
            // requestLayout lets onMeasure apply or drop the square shape.
            if (this.type == TYPE_ROUND && getWidth() > 0 && getHeight() > 0) {
                onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
            }
            requestLayout();
            invalidate();
        }
    }

}
