/*
 * Replaces PdfDocument in the report test. Each startPage adds a white ARGB bitmap of the page's
 * size and returns a real PdfDocument.Page around a Canvas on it, so the report draws into that
 * bitmap. finishPage and close do nothing, and the pages stay in call order. writeTo later turns
 * every kept bitmap into one PDF page with a single image covering it.
 */
package com.norvavel.exo.app.views.data

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfDocument
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.util.zip.DeflaterOutputStream

/**
 * Test stand-in for PdfDocument, whose natives Robolectric lacks: each page is drawn on a bitmap of
 * the page's size, and writeTo writes a plain PDF 1.4 with one full-page RGB image per page.
 */
@Implements(PdfDocument::class)
class ShadowPdfDocument {
    private val pages = mutableListOf<Bitmap>()

    @Implementation
    fun startPage(pageInfo: PdfDocument.PageInfo): PdfDocument.Page {
        val bitmap = Bitmap.createBitmap(pageInfo.pageWidth, pageInfo.pageHeight, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        pages += bitmap
        // The Page constructor is not public, so it is called by reflection.
        return ReflectionHelpers.callConstructor(PdfDocument.Page::class.java,
            from(Canvas::class.java, Canvas(bitmap)), from(PdfDocument.PageInfo::class.java, pageInfo))
    }

    @Implementation
    fun finishPage(page: PdfDocument.Page) {
    }

    @Implementation
    fun close() {
    }

    @Implementation
    fun writeTo(out: OutputStream) {
        val pdf = ByteArrayOutputStream()
        val offsets = mutableListOf<Int>()
        // Each object's byte offset is recorded before it is written, and its number is its
        // 1-based position. The catalog is 1, the page tree 2, and page i uses 3+3i, 4+3i and
        // 5+3i, so page 1 takes objects 6, 7 and 8.
        fun obj(dict: String, stream: ByteArray? = null) {
            offsets += pdf.size()
            pdf.write("${offsets.size} 0 obj\n$dict\n".toByteArray())
            stream?.let { pdf.write("stream\n".toByteArray()); pdf.write(it); pdf.write("\nendstream\n".toByteArray()) }
            pdf.write("endobj\n".toByteArray())
        }
        pdf.write("%PDF-1.4\n".toByteArray())
        obj("<< /Type /Catalog /Pages 2 0 R >>")
        obj("<< /Type /Pages /Kids [${pages.indices.joinToString(" ") { "${3 + 3 * it} 0 R" }}] /Count ${pages.size} >>")
        pages.forEachIndexed { i, bitmap ->
            val w = bitmap.width
            val h = bitmap.height
            // MediaBox units equal bitmap pixels. The page points at its image 4+3i and its
            // content stream 5+3i.
            obj("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 $w $h] /Resources << /XObject << /Im0 ${4 + 3 * i} 0 R >> >> /Contents ${5 + 3 * i} 0 R >>")
            val pixels = IntArray(w * h).also { bitmap.getPixels(it, 0, w, 0, 0, w, h) }
            val rgb = ByteArrayOutputStream()
            // write keeps only the low 8 bits, so each ARGB pixel yields red, green and blue bytes
            // with alpha dropped. These are deflated to match /FlateDecode.
            DeflaterOutputStream(rgb).use { z -> pixels.forEach { z.write(it shr 16); z.write(it shr 8); z.write(it) } }
            obj("<< /Type /XObject /Subtype /Image /Width $w /Height $h /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /FlateDecode /Length ${rgb.size()} >>", rgb.toByteArray())
            // The content stream scales the unit-square image to w by h and draws it.
            val content = "q $w 0 0 $h 0 0 cm /Im0 Do Q".toByteArray()
            obj("<< /Length ${content.size} >>", content)
        }
        val xref = pdf.size()
        // The cross-reference table starts with the free entry 0 and then one 20-byte line per
        // object, so Size is the object count plus one.
        pdf.write("xref\n0 ${offsets.size + 1}\n0000000000 65535 f \n".toByteArray())
        offsets.forEach { pdf.write(String.format("%010d 00000 n \n", it).toByteArray()) }
        pdf.write("trailer\n<< /Size ${offsets.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n".toByteArray())
        out.write(pdf.toByteArray())
    }
}
