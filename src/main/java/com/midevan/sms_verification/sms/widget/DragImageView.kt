/*
 * Stacks a drawing board, a SeekBar and a tip text vertically. setUp supplies the background and
 * piece bitmaps and resets the slider. The slider's progress, 0 to 1000, maps to the piece's x on
 * the unscaled image, and the board redraws on each change. Releasing the slider reports that x to
 * the DragListenner. ok and fail show the verdict; the slider starts disabled, and only
 * setSBUnMove(true) lets it move.
 */
package com.midevan.sms_verification.sms.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

/**
 * Slide puzzle: the original image with the piece drawn at the slider's place. On release the
 * piece's left edge is reported in pixels of the original image.
 */
class DragImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private var image: Bitmap? = null
    private var piece: Bitmap? = null
    private var listener: DragListenner? = null
    /**
     * A max of 1000 gives fine steps along the image. The slider is disabled until
     * setSBUnMove(true).
     */
    private val seekBar = SeekBar(context).apply { max = 1000; isEnabled = false }
    private val tip = TextView(context)
    private val board = object : View(context) {
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val w = MeasureSpec.getSize(widthMeasureSpec)
            val b = image
            // The height keeps the image's aspect ratio: at width 600 a 300x150 image gives 300.
            // With no image, or a zero width, the height is half the width.
            setMeasuredDimension(w, if (b == null || b.width == 0) w / 2 else w * b.height / b.width)
        }

        override fun onDraw(canvas: Canvas) {
            val b = image ?: return
            // Drawing is scaled to image pixels, so pieceX, measured on the original image, can be
            // used as it is.
            val scale = width.toFloat() / b.width
            canvas.save()
            canvas.scale(scale, scale)
            canvas.drawBitmap(b, 0f, 0f, null)
            piece?.let { canvas.drawBitmap(it, pieceX().toFloat(), 0f, null) }
            canvas.restore()
        }
    }

    init {
        orientation = VERTICAL
        addView(board, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(seekBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(tip, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(s: SeekBar, progress: Int, fromUser: Boolean) = board.invalidate()
            override fun onStartTrackingTouch(s: SeekBar) {}
            override fun onStopTrackingTouch(s: SeekBar) {
                listener?.onDrag(pieceX())
            }
        })
    }

    private fun pieceX(): Double {
        val b = image ?: return 0.0
        val free = b.width - (piece?.width ?: 0)
        // Example: image 310 wide and piece 50 wide leave 260 free; progress 500 gives x = 130,
        // and progress 1000 puts the piece flush right.
        return free.toDouble() * seekBar.progress / seekBar.max
    }

    fun setUp(background: Bitmap, piece: Bitmap) {
        this.image = background
        this.piece = piece
        // Resetting progress calls onProgressChanged, so the piece is redrawn at the left edge.
        seekBar.progress = 0
        tip.text = ""
        board.requestLayout()
        board.invalidate()
    }

    /** Lets the slider move (true, a puzzle is shown) or locks it (false). */
    fun setSBUnMove(movable: Boolean) {
        seekBar.isEnabled = movable
    }

    fun ok() {
        // The slider is locked and the piece stays where it was accepted.
        seekBar.isEnabled = false
        tip.setTextColor(Color.parseColor("#FF2BA245"))
        tip.text = "验证成功"
    }

    fun fail() {
        // The piece goes back to the left edge while the slider stays enabled, so the user can try
        // again on the same images.
        seekBar.progress = 0
        tip.setTextColor(Color.RED)
        tip.text = "验证失败"
    }

    fun setDragListenner(listener: DragListenner) {
        this.listener = listener
    }

    interface DragListenner {
        fun onDrag(position: Double)
    }
}
