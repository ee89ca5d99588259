/*
 * Keeps makeup settings for one bundle: an overall strength, per-part strengths, texture strings,
 * a lip color and two flags. Each setter stores the value in its field and then passes the same
 * key and value to l or o, so one change is sent at a time. f rebuilds the whole parameter map
 * from those fields, so the keys in the setters and in f must match for both routes to agree.
 */
package app.makeup

import com.faceunity.core.controller.littleMakeup.LightMakeupController
import com.faceunity.core.model.BaseSingleModel
import com.faceunity.core.support.FURenderBridge
import entity.ControlBundle
import entity.LipColor

class MakeupModel(controlBundle: ControlBundle) : BaseSingleModel(controlBundle) {
    /**
     * Sent by f as 1.0 when true and 0.0 when false under is_use_fix.
     */
    private var mIsUseFix = false
    /**
     * The overall strength starts at 1.0, while each per-part strength starts at 0.0.
     */
    private var mMakeupIntensity: Double = 1.0
    private var mMakeupIntensityLip = 0.0
    private var mMakeupIntensityEyeLiner = 0.0
    private var mMakeupIntensityBlusher = 0.0
    private var mMakeupIntensityPupil = 0.0
    private var mMakeupIntensityEyeBrow = 0.0
    private var mMakeupIntensityEye = 0.0
    private var mMakeupIntensityEyelash = 0.0
    /**
     * A texture left null is omitted from the map f builds.
     */
    private var mTexBrow: String? = null
    private var mTexEye: String? = null
    private var mTexPupil: String? = null
    private var mTexEyelash: String? = null
    private var mTexEyeLiner: String? = null
    private var mTexBlusher: String? = null
    private var mTexHighlight: String? = null
    /**
     * Starts empty, and f adds it only once it has elements.
     */
    private var mFixMakeupData = FloatArray(0)

    /**
     * The field is set before the push, so a later f call returns the value just sent.
     */
    @JvmName("setMakeupIntensity")
    fun setMakeupIntensity(makeupIntensity: Double) {
        mMakeupIntensity = makeupIntensity
        l("makeup_intensity", mMakeupIntensity)
    }

    @JvmName("setMakeupIntensityLip")
    fun setMakeupIntensityLip(makeupIntensityLip: Double) {
        mMakeupIntensityLip = makeupIntensityLip
        l("makeup_intensity_lip", mMakeupIntensityLip)
    }

    @JvmName("setMakeupIntensityBlusher")
    fun setBlusherIntensity(makeupIntensityBlusher: Double) {
        mMakeupIntensityBlusher = makeupIntensityBlusher
        l("makeup_intensity_blusher", mMakeupIntensityBlusher)
    }

    @JvmName("setMakeupIntensityPupil")
    fun setPupilIntensity(makeupIntensityPupil: Double) {
        mMakeupIntensityPupil = makeupIntensityPupil
        l("makeup_intensity_pupil", mMakeupIntensityPupil)
    }

    @JvmName("setMakeupIntensityEyeBrow")
    fun setEyeBrowIntensity(makeupIntensityEyeBrow: Double) {
        mMakeupIntensityEyeBrow = makeupIntensityEyeBrow
        l("makeup_intensity_eyeBrow", mMakeupIntensityEyeBrow)
    }

    @JvmName("setMakeupIntensityEye")
    fun setEyeIntensity(makeupIntensityEye: Double) {
        mMakeupIntensityEye = makeupIntensityEye
        l("makeup_intensity_eye", mMakeupIntensityEye)
    }

    @JvmName("setMakeupIntensityEyelash")
    fun setEyelashIntensity(makeupIntensityEyelash: Double) {
        mMakeupIntensityEyelash = makeupIntensityEyelash
        l("makeup_intensity_eyelash", mMakeupIntensityEyelash)
    }

    /**
     * Passing null clears the texture: o receives null and f drops tex_brow.
     */
    @JvmName("setTexBrow")
    fun setBrowTexture(texBrow: String?) {
        mTexBrow = texBrow
        o("tex_brow", mTexBrow)
    }

    @JvmName("setTexEye")
    fun setEyeTexture(texEye: String?) {
        mTexEye = texEye
        o("tex_eye", mTexEye)
    }

    @JvmName("setTexBlusher")
    fun setBlusherTexture(texBlusher: String?) {
        mTexBlusher = texBlusher
        o("tex_blusher", mTexBlusher)
    }

    /**
     * Looked up through FURenderBridge on every call; this class keeps no reference.
     */
    override fun i(): LightMakeupController = FURenderBridge.D.a().x()

    /**
     * 构建美妆参数表
     */
    override fun f(): LinkedHashMap<String, Any> {
        // A new LinkedHashMap per call keeps keys in the order they are put.
        return LinkedHashMap<String, Any>().apply {
            put("reverse_alpha", 1.0)
            //是否使用预设妆容数据结构
            put("is_use_fix", if (mIsUseFix) 1.0 else 0.0)
            // An empty array leaves fix_makeup_data out instead of sending an empty value.
            if (mFixMakeupData.isNotEmpty()) {
                put("fix_makeup_data", mFixMakeupData)
            }
            // Strengths are always put, even at 0.0, so every part key is present.
            put("makeup_intensity", mMakeupIntensity) //各部位美妆总强度
            put("makeup_intensity_lip", mMakeupIntensityLip) //口红强度
            put("makeup_intensity_eyeLiner", mMakeupIntensityEyeLiner) //眼线强度
            put("makeup_intensity_blusher", mMakeupIntensityBlusher) //腮红强度
            put("makeup_intensity_pupil", mMakeupIntensityPupil) //美瞳强度
            put("makeup_intensity_eyeBrow", mMakeupIntensityEyeBrow) //眉毛强度
            put("makeup_intensity_eye", mMakeupIntensityEye) //眼影强度
            put("makeup_intensity_eyelash", mMakeupIntensityEyelash) //睫毛强度
            mTexBrow?.let {
                put("tex_brow", mTexBrow!!)
            }
            mTexEye?.let {
                put("tex_eye", mTexEye!!)
            }
            mTexPupil?.let {
                put("tex_pupil", mTexPupil!!)
            }
            mTexEyelash?.let {
                put("tex_eyeLash", mTexEyelash!!)
            }
            mTexEyeLiner?.let {
                put("tex_eyeLiner", mTexEyeLiner!!)
            }
            mTexBlusher?.let {
                put("tex_blusher", mTexBlusher!!)
            }
            mTexHighlight?.let {
                put("tex_highlight", mTexHighlight!!)
            }
            // Lip color and mask are put on every build, whether or not they were set.
            put("makeup_lip_color", mLipColor.e())
            //设置口红Mask
            put("makeup_lip_mask", if (lipMask) 1.0 else 0.0)
        }
    }

    private var mLipColor = LipColor(
        r = 0.0,
        g = 0.0,
        b = 0.0,
        a = 0.0,
    )

    /**
     * Sends the same e() form that f puts, so both routes carry one format.
     */
    @JvmName("setLipColor")
    fun setLipColor(lipColor: LipColor) {
        mLipColor = lipColor
        l("makeup_lip_color", lipColor.e())
    }

    private var lipMask = true

}
