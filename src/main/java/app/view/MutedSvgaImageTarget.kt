/*
 * A Glide target that, when mute is set, empties the audio list of a loaded SVGA movie before
 * passing the resource on to the parent target. The constructor hands imageView, time, 1, the
 * dynamic entity, the callback and showLastFrame to SVGAImageViewDrawableTarget. It also keeps its
 * own open copies of these values for subclasses.
 */
package app.view

import android.widget.ImageView

import com.blankj.utilcode.util.ReflectUtils
import com.bumptech.glide.request.transition.Transition
import com.opensource.svgaplayer.SVGADynamicEntity
import com.dallenix.glide.SVGAImageViewDrawableTarget
import com.dallenix.glide.SVGAResource

import java.util.ArrayList

/**
 * 播放SVGA 去除声音
 * @param imageView 图片
 * @param showLastFrame 展示最后一帧
 * @param time 播放次数
 * @param dynamicItemEntity 动态属性
 * @param svgaCallback 回调
 * @param mute 静音
 */
open class MutedSvgaImageTarget(
    protected open val imageView: ImageView,
    showLastFrame: Boolean,
    time: Int,
    dynamicItemEntity: SVGADynamicEntity,
    svgaCallback: EmptySvgaCallback?,
    protected open val mute: Boolean
) : SVGAImageViewDrawableTarget(imageView, time, 1, dynamicItemEntity, svgaCallback, showLastFrame) {
    /**
     * These copies are set once at construction; changing them later does not alter what the
     * parent constructor received.
     */
    protected open var showLastFrame: Boolean = showLastFrame
    protected open var time: Int = time
    protected open var dynamicItemEntity: SVGADynamicEntity = dynamicItemEntity
    protected open var svgaCallback: EmptySvgaCallback? = svgaCallback

    override fun onResourceReady(resource: SVGAResource, transition: Transition<in SVGAResource>?) {
        if (mute) {
            //去除播放音乐
            if (resource.videoItem != null && resource.videoItem?.movieItem != null) {
                // Replaces the movie item's audios field with an empty list through reflection,
                // before super.onResourceReady runs, so the change is in place when the parent
                // gets the resource.
                ReflectUtils.reflect(resource.videoItem?.movieItem).field("audios", ArrayList<Any>())
            }
        }
        super.onResourceReady(resource, transition)
    }
}
