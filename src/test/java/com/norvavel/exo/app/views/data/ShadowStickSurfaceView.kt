/*
 * Gives each SurfaceView a FakeSurfaceHolder subclass of its own, whose getSurface builds a new
 * Surface on every call. The replay test casts this holder back to FakeSurfaceHolder and fires
 * surfaceCreated on its callbacks itself.
 */
package com.norvavel.exo.app.views.data

import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowSurfaceView

/**
 * Test stand-in for a SurfaceView's holder: Robolectric's holder hands out no Surface, which the
 * stick figure's draw loop reads once the surface is created; this one hands out a Surface that is
 * never valid, so the loop waits as it does on a device before the surface can be drawn.
 */
@Implements(SurfaceView::class)
class ShadowStickSurfaceView : ShadowSurfaceView() {
    private val holder = object : ShadowSurfaceView.FakeSurfaceHolder() {
        override fun getSurface() = Surface()
    }

    @Implementation
    override fun getHolder(): SurfaceHolder = holder
}
