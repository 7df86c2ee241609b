/*
 * Enumerates injury categories, each with a string key and fixed English and Chinese labels;
 * InjureType maps the keys to localized text.
 */
package com.norvavel.cpp.app.em

enum class EnumInjureType(val key: String, val en: String, val zh: String) {
    STROKE("1", "Stroke", "脑卒中"),
    SPINAL_INJURY("2", "Spinal injury", "脊柱损伤"),
    PARKINSON("3", "Parkinson", "帕金森"),
    CPNI("4", "Common peroneal nerve injury", "腓总神经损伤"),
    POLIO("5", "Polio", "小儿麻痹症"),
    CERP("6", "Cerebral palsy", "脑瘫"),
    TBI("7", "Traumatic brain injury", "脑外伤"),
    OTHER("8", "Other", "其他"),
}
