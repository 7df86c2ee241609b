/*
 * Wraps the PictureSelector library behind a small chained builder: callers set the selection
 * limit, cropping and a result listener, then open either a gallery picker or a preview from a
 * Fragment or an Activity. Each open call creates a PictureSelector for the host and configures it
 * through the style() extension, which reads maxNum and crop at that moment. For picking, it also
 * passes in any previously chosen media. The library's result callback logs every returned item,
 * then forwards the result or the cancellation to the stored listener. ofSelectNumberStyle
 * supplies colours, drawables, text sizes and labels for the picker screens.
 */
package com.norvavel.exo.app.third.picker

import android.app.Activity
import android.content.Context
import android.graphics.Color
import androidx.fragment.app.Fragment
import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.app.PictureAppMaster
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.style.PictureCropParameterStyle
import com.luck.picture.lib.style.PictureParameterStyle
import com.luck.picture.lib.style.PictureSelectorUIStyle
import com.luck.picture.lib.tools.ScreenUtils
import com.yr.lib.util.logd
import com.norvavel.exo.R
import com.norvavel.exo.app.third.engine.GlideEngine

class ImagePicker {
    /**
     * Log tag for the per-item details written in the result callback; it is the runtime class
     * name.
     */
    private val TAG = javaClass.simpleName
    /**
     * Upper bound on selected items, used by style() for both the image limit and the video limit;
     * defaults to one.
     */
    private var maxNum = 1
    private var mPictureParameterStyle: PictureParameterStyle? = null
    private var mCropParameterStyle: PictureCropParameterStyle? = null

    /**
     * Read by style() to switch cropping on; a change only affects selection models built after
     * it.
     */
    private var crop = false
    /**
     * Optional receiver of picker outcomes; when it is null, results are still logged but reach no
     * one.
     */
    private var listener: OnResultCallbackListener<LocalMedia>? = null

    /**
     * Returns this so settings can be chained, and must come before the open call, because the
     * value is read only when the selection model is built.
     */
    fun maxNum(maxNum: Int): ImagePicker {
        this.maxNum = maxNum
        return this
    }

    /**
     * Chainable like maxNum; when true, the model built by style() enables cropping with a fixed
     * 1:1 aspect ratio.
     */
    fun crop(crop: Boolean): ImagePicker {
        this.crop = crop
        return this
    }

    /**
     * Holds a single listener, so a later call replaces the earlier one and only the latest
     * receives results.
     */
    fun setOnResultCallbackListener(listener: OnResultCallbackListener<LocalMedia>): ImagePicker {
        this.listener = listener
        return this
    }

    fun whiteStyle(context: Context): ImagePicker {
        PictureAppMaster.getInstance().getApp()
        return this
    }


    /**
     * Fragment entry point; selectData defaults to null, so no items start out as selected.
     */
    fun openPickSelect(selectData: List<LocalMedia>? = null, fragment: Fragment) {
        val selector = fragment.createPictureSelector()
        openPickSelect(selectData, selector)
    }

    /**
     * Opens a preview of medias starting at position, so position is expected to be a valid index
     * into medias.
     */
    fun openPicturePreview(position: Int, medias: List<LocalMedia>, fragment: Fragment) {
        val selector = fragment.createPictureSelector()
        externalPicturePreview(position, medias, selector)
    }

    fun openPickSelect(
        selectData: List<LocalMedia>? = null,
        activity: Activity
    ) {
        val selector = activity.createPictureSelector()
        openPickSelect(selectData, selector)
    }

    /**
     * Builds the gallery selection model for all media types with this picker's settings. maxNum
     * and crop are read on every call, so values set through the builder before opening are the
     * ones used. Example: maxNum(3) allows up to three images and up to three videos, and images
     * and videos can be mixed in one selection.
     */
    fun PictureSelector.style(): PictureSelectionModel = openGallery(PictureMimeType.ofAll())
        .theme(R.style.picture_white_style)
        .setPictureUIStyle(ofSelectNumberStyle())
        .imageEngine(GlideEngine.createGlideEngine())
        .isWeChatStyle(true) // 是否开启微信图片选择风格
        .isUseCustomCamera(false) // 是否全部使用自定义相机
        .isWithVideoImage(true) // 支持图片+视频一起选了么
        .maxSelectNum(maxNum) // 最大图片选择数量
        .maxVideoSelectNum(maxNum) // 视频最大选择数量
        .imageSpanCount(6) // 每行显示个数
        .isReturnEmpty(false) // 未选择数据时点击按钮是否可以返回
        .setRequestedOrientation(-1) // 屏幕方向
        .isOriginalImageControl(true) // 是否显示原图控制按钮
        .selectionMode(PictureConfig.MULTIPLE) //PictureConfig.SINGLE / PictureConfig.MULTIPLE
        .isSingleDirectReturn(true) // 单选是否直接返回 压缩/裁剪/单选 均有效
        .isPreviewImage(true) // 是否可预览图片
        .isPreviewVideo(true) // 是否可预览视频
        .isEnablePreviewAudio(true) // 是否可播放音频
        .isCamera(true) // 是否显示拍照按钮
        .isZoomAnim(true) // 图片列表点击 缩放效果
        .setCameraImageFormat(".png")
        .setCameraVideoFormat(".mp4")
        .setCameraAudioFormat(".amr")
        .isEnableCrop(crop) // 是否裁剪
        .isCompress(false) // 是否压缩
        .compressQuality(80) // 图片压缩后输出质量
        .synOrAsy(true) // 同步false或异步true 压缩
        .withAspectRatio(1, 1)
        .hideBottomControls(false) // 是否隐藏uCrop工具栏
        .isGif(false)// 是否显示gif图片
        .freeStyleCropEnabled(false) // 裁剪框是否可拖拽
        .freeStyleCropMode(0) // 裁剪框拖动模式
        .isCropDragSmoothToCenter(false) // 裁剪框或图片拖动时是否需要跟手达到预期位置
        .circleDimmedLayer(false) // 是否圆形裁剪
        .showCropFrame(true) // 是否显示裁剪矩形边框 圆形裁剪时建议设为false
        .showCropGrid(true) // 是否显示裁剪矩形网格 圆形裁剪时建议设为false
        .isOpenClickSound(true) // 是否开启点击声音
        .isPreviewEggs(false) // 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
        .cutOutQuality(90) // 裁剪输出质量
        .minimumCompressSize(100) // 小于100kb的图片不压缩

    /**
     * Creates the selector for this fragment and runs style() on it inside apply. The selector
     * itself is returned rather than the model that style() builds, so openPickSelect calls
     * style() again before starting.
     */
    private fun Fragment.createPictureSelector(): PictureSelector {
        return PictureSelector.create(this).apply { style() }
    }

    private fun Activity.createPictureSelector(): PictureSelector {
        return PictureSelector.create(this).apply { style() }
    }


    /**
     * Shared picking path for both host types: it builds the model, marks selectData as already
     * chosen so the grid shows those items as checked, and starts the picker with a callback that
     * logs and relays the result.
     */
    private fun openPickSelect(
        selectData: List<LocalMedia>? = null,
        selector: PictureSelector
    ) {
        selector.style()
            .selectionData(selectData)// 图片编辑后返回 需传入已选中的集合 否则列表中不显示已选中状态
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // A null result skips the logging loop but is still passed to the listener
                // unchanged.
                override fun onResult(result: List<LocalMedia>?) {
                    result?.let {
                        for (media in it) {
                            // Logs each item's id, compression and crop state, its paths, its size
                            // and its dimensions.
                            logd(TAG, "ID:" + media.id)
                            logd(TAG, "是否压缩:" + media.isCompressed)
                            logd(TAG, "压缩:" + media.compressPath)
                            logd(TAG, "原图:" + media.path)
                            logd(TAG, "绝对路径:" + media.realPath)
                            logd(TAG, "是否裁剪:" + media.isCut)
                            logd(TAG, "裁剪:" + media.cutPath)
                            logd(TAG, "是否开启原图:" + media.isOriginal)
                            logd(TAG, "原图路径:" + media.originalPath)
                            logd(TAG, "Android Q 特有Path:" + media.androidQToPath)
                            logd(TAG, "宽高: " + media.width + "x" + media.height)
                            logd(TAG, "Size: " + media.size)
                        }
                    }
                    // Forwarding happens after logging, and only when a listener was set.
                    listener?.onResult(result)
                }

                // Cancellation logs nothing and reaches the caller only through the listener.
                override fun onCancel() {
                    listener?.onCancel()
                }
            })
    }

    /**
     * Shows medias in the library's external preview, starting at position, through the given
     * selector.
     */
    private fun externalPicturePreview(
        position: Int,//打开图片的位置
        medias: List<LocalMedia>, selector: PictureSelector,
        enterAnimation: Int = 0//进场动画
    ) {
        // The third argument is fixed at 0, whatever value enterAnimation holds.
        selector.externalPicturePreview(position, medias, 0)
    }

    /**
     * Builds a fresh PictureSelectorUIStyle on every call: light grey status, title and bottom
     * bars, a white grid background, a blue title, numbered check drawables and the picture_
     * string resources for the button labels.
     */
    fun ofSelectNumberStyle(): PictureSelectorUIStyle {
        val selectTitleBarStyle = PictureSelectorUIStyle()
        selectTitleBarStyle.picture_statusBarChangeTextColor = true
        selectTitleBarStyle.picture_statusBarBackgroundColor = Color.parseColor("#F0F2F5")
        // 相册根目录箭头收起
        selectTitleBarStyle.picture_top_titleAlbumBackground = R.drawable.xml_spinner_normal2
        //标题栏右侧按钮背景
        selectTitleBarStyle.picture_top_titleRightTextDefaultBackground = R.drawable.picture_send_button_default_bg
        // 容器背景色
        selectTitleBarStyle.picture_container_backgroundColor = Color.parseColor("#FFFFFF")

        // Turns on the numbered selection style that goes with the numbered checkbox drawable set
        // below.
        selectTitleBarStyle.picture_switchSelectNumberStyle = true
        // 选择按钮样式 带数字
        selectTitleBarStyle.picture_navBarColor = Color.parseColor("#F0F2F5")
        selectTitleBarStyle.picture_check_style = R.drawable.picture_checkbox_num_selector
        // 相册返回按钮样式
        selectTitleBarStyle.picture_top_leftBack = R.drawable.picture_icon_back_arrow
        // Both entries are white, so this text has the same colour in either state the array
        // covers.
        selectTitleBarStyle.picture_top_titleRightTextColor =
            intArrayOf(Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF"))
        selectTitleBarStyle.picture_top_titleRightTextSize = 14
        selectTitleBarStyle.picture_top_titleTextSize = 15
        selectTitleBarStyle.picture_top_titleArrowUpDrawable = R.drawable.ic_baseline_expand_less_24
        selectTitleBarStyle.picture_top_titleArrowDownDrawable = R.drawable.ic_baseline_expand_more_24
        selectTitleBarStyle.picture_top_titleTextColor = Color.parseColor("#0776bc")
        selectTitleBarStyle.picture_top_titleBarBackgroundColor = Color.parseColor("#F0F2F5")
        //专辑列表字体
        selectTitleBarStyle.picture_album_textSize = 16
        selectTitleBarStyle.picture_album_backgroundStyle = R.drawable.picture_item_select_bg
        selectTitleBarStyle.picture_album_textColor = Color.parseColor("#4d4d4d")
        selectTitleBarStyle.picture_album_checkDotStyle = R.drawable.picture_num_oval_blue
        //底部 左侧预览文字修改
        selectTitleBarStyle.picture_bottom_previewTextSize = 14
        selectTitleBarStyle.picture_bottom_previewTextColor =
            intArrayOf(Color.parseColor("#000000"), Color.parseColor("#000000"))

        //右边完成的红点文本
        selectTitleBarStyle.picture_bottom_completeRedDotTextSize = 12
        selectTitleBarStyle.picture_bottom_completeTextSize = 14
        selectTitleBarStyle.picture_bottom_completeRedDotTextColor = Color.parseColor("#FFFFFF")
        // 右边完成的样式
        selectTitleBarStyle.picture_bottom_completeRedDotBackground = R.drawable.picture_num_oval_blue
        selectTitleBarStyle.picture_bottom_completeTextColor =
            intArrayOf(Color.parseColor("#000000"), Color.parseColor("#000000"))
        selectTitleBarStyle.picture_bottom_selectedTextColor = Color.parseColor("#000000")
        // 底部按钮栏背景色
        selectTitleBarStyle.picture_bottom_barBackgroundColor = Color.parseColor("#F0F2F5")
        //相机按钮背景色
        selectTitleBarStyle.picture_adapter_item_camera_backgroundColor = Color.parseColor("#999999")
        selectTitleBarStyle.picture_adapter_item_camera_textColor = Color.parseColor("#FFFFFF")
        selectTitleBarStyle.picture_adapter_item_camera_textSize = 14
        selectTitleBarStyle.picture_adapter_item_camera_textTopDrawable = R.drawable.picture_icon_camera
        //底行文字
        selectTitleBarStyle.picture_adapter_item_textSize = 12
        selectTitleBarStyle.picture_adapter_item_textColor = Color.parseColor("#FFFFFF")
        selectTitleBarStyle.picture_adapter_item_video_textLeftDrawable = R.drawable.picture_icon_video
        selectTitleBarStyle.picture_adapter_item_audio_textLeftDrawable = R.drawable.picture_icon_audio
        //底部 原图文字
        selectTitleBarStyle.picture_bottom_originalPictureTextSize = 14
        selectTitleBarStyle.picture_bottom_originalPictureCheckStyle = R.drawable.picture_original_blue_checkbox
        selectTitleBarStyle.picture_bottom_originalPictureTextColor = Color.parseColor("#000000")
        selectTitleBarStyle.picture_bottom_previewNormalText = R.string.picture_preview_num
        selectTitleBarStyle.picture_bottom_originalPictureText = R.string.picture_original_image // 修改还原默认设置
        selectTitleBarStyle.picture_bottom_completeDefaultText = R.string.picture_please_select // 修改还原默认设置
        selectTitleBarStyle.picture_bottom_completeNormalText = R.string.picture_completed // 修改还原默认设置
        selectTitleBarStyle.picture_adapter_item_camera_text = R.string.picture_take_picture // 修改还原默认设置
        selectTitleBarStyle.picture_top_titleRightDefaultText = R.string.picture_cancel // 修改还原默认设置
        selectTitleBarStyle.picture_top_titleRightNormalText = R.string.picture_cancel // 修改还原默认设置
        selectTitleBarStyle.picture_bottom_previewDefaultText = R.string.picture_preview // 修改还原默认设置
        // Set after the label resources above, together with the numbered selection style.
        selectTitleBarStyle.isCompleteReplaceNum = true // 改为原格式
        //仅对顶部标题栏与底部栏高度重新定制
        PictureAppMaster.getInstance().getAppContext()?.let {
            // Heights are converted from dp to pixels with the app context. For example, 48 dp at
            // a density of 2.0 gives about 96 px. If no context is available, both heights keep
            // the library defaults.
            selectTitleBarStyle.picture_top_titleBarHeight = ScreenUtils.dip2px(it, 48f)
            selectTitleBarStyle.picture_bottom_barHeight = ScreenUtils.dip2px(it, 45f)
        }

        return selectTitleBarStyle
    }


}
