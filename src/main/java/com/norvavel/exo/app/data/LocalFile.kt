package com.norvavel.exo.app.data

data class LocalFile(
    var id: Long? = null,// 图片的id
    var path: String?=null, // 文件绝对路径
    var realPath: String?=null,// 文件绝对路径
    var originalPath: String?=null,// 原始文件路径
    var compressPath: String?=null,// 压缩后存放路径
    val cutPath: String?=null,// 裁剪后的文件路径
    var fileName: String?=null,// 文件名
    var parentFolderName: String?=null,// 所在文件夹名
    var duration: Long?=null,// 视频总时长
    var chooseModel: Int?= null,// 文件类型
    var mimeType: String?= null,// 媒体类型
    var width: Int?=null,// 图片宽
    var height: Int?=null,// 图片高
    var size: Long?=null,// 文件大小
    var bucketId: Long?=null,// 文件所在相册
    var dateAddedColumn: Long?=null,
) {

    var checked: Boolean = false//本地文件选择用
    var msg: String? = null// 上传失败返回解释

    var upload: Int = 0// 文件上传状态 1:已上传
    var url: String = ""// 上传成功返回url
    /**
     * Only status 1 counts as uploaded; the default 0 and any other value read as not uploaded.
     */
    val isUpload get() = upload == 1 // 是否上传成功

    /**
     * Prefers the cropped file, then the real path, then the picker path; returns an empty string
     * when all three are null.
     */
    val filePath: String get() {
        return cutPath ?: realPath ?: path ?: ""
    }
}
