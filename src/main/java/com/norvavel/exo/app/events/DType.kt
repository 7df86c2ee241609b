/*
 * Enumerates four change kinds; EventUserChang carries one as its type.
 */
package com.norvavel.exo.app.events

enum class DType {
    Add,
    Del,
    Edit,
    Sync
}
