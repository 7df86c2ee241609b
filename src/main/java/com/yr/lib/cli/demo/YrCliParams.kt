/*
 * Holds the settings the clinometer reads: a point count, a Bluetooth name filter with an
 * exact-match flag, a shake threshold and a set of supported products. Setters return the
 * instance, so calls chain. The presets onlyRelink, wst and relinkWithMi combine a name filter, a
 * product set and a device count. setSmfCount writes the shared YrClinometer.smfCount, not this
 * object, so presets change global state. Products are only ever added, so calling several presets
 * on one instance accumulates products.
 */
package com.yr.lib.cli.demo

class YrCliParams(
    private var point: Int = DEFAULT_POINTS,
    private var blFilterName: String = "NorvaVel",
    private var blShouldNameMatchExact: Boolean = false,
    private var threshold: Float = 0.02f
) {
    companion object {
        const val DEFAULT_POINTS = 40
    }

    /**
     * Insertion-ordered set, so a product added by several presets appears once.
     */
    private val supportedProducts by lazy {
        LinkedHashSet<Product>()
    }

    /**
     * Built as a new array on every read.
     */
    private val mSupportedProducts get() = supportedProducts.toTypedArray()

    /**
     * RELINK needs an exact name match, while MI and WST need only a prefix match, and each counts
     * only after its product was added; null or blank names return false first.
     */
    fun checkBleSupport(name: String?): Boolean = when {
        name.isNullOrBlank() -> false
        this.supportedProducts.contains(Product.RELINK) && name == Product.RELINK.bleName -> true
        this.supportedProducts.contains(Product.MI) && name.startsWith(Product.MI.bleName) -> true
        this.supportedProducts.contains(Product.WST) && name.startsWith(Product.WST.bleName) -> true
        else -> false
    }

    fun isSupportProduct(product: Product): Boolean = mSupportedProducts.contains(product)

    fun getPoint() = point

    fun getThreshold() = threshold

    fun getBlFilterName() = blFilterName

    fun getBlShouldNameMatchExact() = blShouldNameMatchExact

    fun setPoint(number: Int = DEFAULT_POINTS) = apply { point = number }

    fun setBlFilterName(name: String) = apply { blFilterName = name }

    fun setBlShouldNameMatchExact(shouldNameMatchExact: Boolean) = apply { blShouldNameMatchExact = shouldNameMatchExact }

    fun setShakeThreshold(value: Float) = apply { threshold = value }

    fun setSmfCount(count: Int) = apply { YrClinometer.smfCount = count }

    fun addSupportProduct(product: Product) = apply { supportedProducts.add(product) }

    /**
     * 仅连接 Relink.
     */
    fun onlyRelink() = setBlFilterName("NorvaVel")
        .setBlShouldNameMatchExact(true)
        .addSupportProduct(Product.RELINK)
        .setSmfCount(1)

    /**
     * The count is a sum of flags: WST alone gives 1, MI alone 2, both 3 and neither 0, and it
     * becomes YrClinometer.smfCount.
     */
    fun wst(wst: Boolean = true, mi: Boolean = false) = setBlFilterName("NorvaVel").setBlShouldNameMatchExact(true).apply {
        var count = 0
        if (wst) {
            count += 1
            addSupportProduct(Product.WST)
        }
        if (mi) {
            count += 2
            addSupportProduct(Product.MI)
        }
        setSmfCount(count)
    }


    fun relinkWithMi() = setBlFilterName("NorvaVel")
            .setBlShouldNameMatchExact(false)
            .addSupportProduct(Product.RELINK)
            .addSupportProduct(Product.MI)
            .setSmfCount(3)
}
