/*
 * Renderer that only logs the GL vendor and renderer strings once the surface is created. The
 * frame and resize callbacks are empty, so nothing is drawn each frame.
 */
package com.peltetro.aecheck;

import android.opengl.GLSurfaceView.Renderer;
import android.util.Log;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GpuRender implements Renderer {

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        gl.glClearColor(0x08, 0x08, 0x08, 0x00);
        Log.e("AECheck", "显卡信息："+gl.glGetString(GL10.GL_VENDOR)+" "+gl.glGetString(GL10.GL_RENDERER));
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // Do nothing.
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // Do nothing.
    }
}
