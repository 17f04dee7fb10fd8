/*
 * Provides a live wallpaper whose surface shows the device camera's preview. Each engine opens the
 * camera when the wallpaper becomes visible, and stops and releases it when the wallpaper is
 * hidden or destroyed, so the camera is held only while the wallpaper is on screen. The camera
 * field is the one piece of state these callbacks share.
 */
package com.dallevex.vip.service;

import android.hardware.Camera;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.io.IOException;

public class CameraWallpaperService extends WallpaperService {
    public CameraWallpaperService() {
    }

    public final WallpaperService.Engine onCreateEngine() {
        return new CameraEngine(this);
    }

    public final class CameraEngine extends WallpaperService.Engine {
        public Camera camera;

        public final void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            this.setTouchEventsEnabled(true);
        }

        public final void onDestroy() {
            if (this.camera != null) {
                this.camera.stopPreview();
                this.camera.release();
                this.camera = null;
            }

            super.onDestroy();
        }

        public final void onVisibilityChanged(boolean visibility) {
            super.onVisibilityChanged(visibility);
            if (visibility) {
                try {
                    // Camera.open() gives the first back-facing camera and returns null when the
                    // device has none, which is checked below; a RuntimeException, such as when
                    // another app holds the camera, leaves the preview off.
                    this.camera = Camera.open();
                } catch (RuntimeException ex) {
                    ex.printStackTrace();
                    return;
                }
                if (this.camera == null) {
                    return;
                }
                // Rotates the preview 90 degrees so the camera image lines up with a portrait
                // screen.
                this.camera.setDisplayOrientation(90);
                try {
                    this.camera.setPreviewDisplay(this.getSurfaceHolder());
                    this.camera.startPreview();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            } else if (this.camera != null) {
                this.camera.stopPreview();
                this.camera.release();
                this.camera = null;
            }

        }

        public CameraEngine(final WallpaperService wallpaperService) {
            // A qualified superclass constructor call that binds this inner engine to the given
            // service instance.
            wallpaperService.super();
        }
    }
}
