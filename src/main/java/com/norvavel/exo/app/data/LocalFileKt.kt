/*
 * Copies a picture-selector LocalMedia into a LocalFile field by field in constructor order, with
 * dateAddedTime going into dateAddedColumn, while checked, msg and the upload fields keep their
 * defaults.
 */
@file:JvmName("LocalFileKt")

package com.norvavel.exo.app.data

import com.luck.picture.lib.entity.LocalMedia

fun LocalMedia.toFile(): LocalFile {
    return LocalFile(
        this.id,
        this.path,
        this.realPath,
        this.originalPath,
        this.compressPath,
        this.cutPath,
        this.fileName,
        this.parentFolderName,
        this.duration,
        this.chooseModel,
        this.mimeType,
        this.width,
        this.height,
        this.size,
        this.bucketId,
        this.dateAddedTime
    )
}
