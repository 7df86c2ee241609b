package com.norvavel.exo.app.events

import com.norvavel.exo.app.db.SessionRecord

/**
 * 训练数据上传事件
 */
class EventSessionUpload(val success: Boolean, val session: SessionRecord)
