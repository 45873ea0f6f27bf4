package com.c2c.digital.c2ctravel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.c2c.digital.c2ctravel.splashscreen.C2CSplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start (README): opens the launcher under Robolectric with the real Application class and
 * manifest against stubs/server, prints what the screen shows and where it goes next, and saves a
 * picture of the screen to target/start-screen.png. Not a test: run it with
 * {@code mvn test -Dtest=StartApp}.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /** Opens C2CSplashActivity and reports what it shows. */
    @Test
    public void start() throws IOException {
        System.out.println("stubs/server at " + AppTestSupport.server().getBaseUrl());
        ActivityController<C2CSplashActivity> controller =
                Robolectric.buildActivity(C2CSplashActivity.class).setup();
        C2CSplashActivity splash = controller.get();
        AppTestSupport.idleUntil(() -> AppTestSupport.nextStarted(splash) != null
                || AppTestSupport.dialog(splash, "versionAlert") != null);
        View screen = splash.getWindow().getDecorView();
        System.out.println("screen: " + splash.getClass().getSimpleName());
        System.out.println("shows: " + AppTestSupport.texts(screen));
        DialogFragment dialog = AppTestSupport.dialog(splash, "versionAlert");
        if (dialog != null && dialog.getDialog() != null) {
            System.out.println("dialog: " + AppTestSupport.texts(dialog.getDialog()));
        }
        Intent next = AppTestSupport.nextStarted(splash);
        System.out.println("next: " + (next == null ? "none" : next.getComponent().getClassName()));
        save(splash, new File("target/start-screen.png"));
    }

    private static void save(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + file.getPath());
    }
}
