package com.quareNix.MFExchange;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quareNix.MFExchange.common.ApiUrls;
import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.AppPrefs;
import com.zhy.http.okhttp.OkHttpUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import okhttp3.Dispatcher;
import stubserver.ExchangeServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of a run, for the launcher and the tests: the stand-in server on a free loopback
 * port with the app pointed at it, the LAUNCHER activity started through its intent, the
 * activities the app starts followed, and a user's actions on the screen in front.
 */
public class AppDriver {
    public final ExchangeServer server;
    public final Application app = RuntimeEnvironment.getApplication();
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final List<ServiceController<? extends Service>> services = new ArrayList<>();
    /** What the app asked other apps to show (an installer, a browser), in order. */
    public final List<Intent> outside = new ArrayList<>();
    private int toastsSeen;
    /** The request code each activity of the app's own starting was started with (-1: no result wanted). */
    private final Map<Activity, Integer> requestCodes = new HashMap<>();
    /** What a frame is drawn into: the host shows nothing, a drawn frame only moves what slides. */
    private final Bitmap frameBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    /**
     * Each showing dialog's window as a device keeps it: drawn whole when it shows, then only where
     * a view asked to be drawn again.
     */
    private final Map<Dialog, Bitmap> surfaces = new WeakHashMap<>();
    /** Where in its window each view of a dialog was last drawn. */
    private final Map<View, Rect> drawnAt = new WeakHashMap<>();

    public AppDriver() throws IOException {
        // a new process: the app's static state starts empty
        AppConfig.channel = null;
        AppConfig.pendingCount = 0;
        AppConfig.setSystemBean(null);
        AppPrefs.setForeground(false);
        // a device with its storage mounted
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5e1f0a3c7b2d4e69");
        server = ExchangeServer.start(0);
        ApiUrls.interfaceUrl = server.url();
        ApiUrls.baseUrl = server.url();
        ApiUrls.staticUrl = server.url();
    }

    /** Closes the app's activities, as leaving the app does: the home screen comes in front first; the server goes on. */
    public void close() {
        List<ActivityController<? extends Activity>> left = new ArrayList<>(stack);
        stack.clear();
        updateTasks();
        for (ActivityController<? extends Activity> controller : left) {
            controller.pause().stop().destroy();
        }
    }

    /** Ends the run: the app's activities, its requests in flight, the server. */
    public void stop() {
        close();
        Dispatcher dispatcher = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        dispatcher.cancelAll();
        long end = System.currentTimeMillis() + 5000;
        while (dispatcher.runningCallsCount() > 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        server.stop();
    }

    /** Starts the app as the home screen does: the LAUNCHER intent of this package. */
    public Activity start() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return open(launch);
    }

    /**
     * A first start: splash, the guide swiped to its last page, then on to the main screen, where
     * the offer of a newer version that comes 5 s later (if the server has one) is closed.
     */
    public Activity startPastGuide() {
        start();
        item("pager", 3);
        click("btn_go");
        advance(5000);
        if (dialogTexts() != null) {
            click("up_grade_cancel");
        }
        return current();
    }

    public Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> covered = stack.peek();
            if (covered != null) {
                covered.pause();
            }
            stack.push(Robolectric.buildActivity(type, intent).setup());
            updateTasks();
            if (covered != null) {
                covered.stop();
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
        settle();
        return current();
    }

    /** The activity of this type among the open ones, or null. */
    public <T extends Activity> T opened(Class<T> type) {
        for (ActivityController<? extends Activity> controller : stack) {
            if (type.isInstance(controller.get())) {
                return type.cast(controller.get());
            }
        }
        return null;
    }

    /** The activity in front. */
    public Activity current() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /**
     * Runs the main looper, follows started and finished activities and waits for the requests in
     * flight, until nothing moves.
     */
    public void settle() {
        Dispatcher dispatcher = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        long end = System.currentTimeMillis() + 20000;
        int quiet = 0;
        while (quiet < 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            frame();
            boolean moved = follow();
            if (moved || dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0) {
                quiet = 0;
            } else {
                quiet++;
            }
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Draws a frame of the screen in front, as a device does, so that what slides (a drawer) moves
     * on, and of a dialog that shows.
     */
    private void frame() {
        if (current() != null) {
            current().getWindow().getDecorView().draw(new Canvas(frameBitmap));
            Dialog dialog = showingDialog();
            if (dialog != null && dialog.getWindow().getDecorView().getWidth() > 0) {
                surface(dialog);
            }
        }
    }

    /**
     * The dialog's window brought up to date: drawn whole when it shows, then only the views that
     * asked to be drawn again, over what lies behind them, as a device draws (so what a view does in
     * each drawing happens as often as there).
     */
    private Bitmap surface(Dialog dialog) {
        View root = dialog.getWindow().getDecorView();
        Bitmap surface = surfaces.get(dialog);
        if (surface == null || surface.getWidth() != root.getWidth() || surface.getHeight() != root.getHeight()) {
            surface = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            surfaces.put(dialog, surface);
            root.draw(new Canvas(surface));
            remember(root);
            return surface;
        }
        List<View> changed = new ArrayList<>();
        changed(root, changed);
        for (View view : changed) {
            Canvas canvas = new Canvas(surface);
            // what it covers now and what it covered when last drawn (a view that shrank)
            Rect place = placeOf(view), area = new Rect(place);
            if (drawnAt.containsKey(view)) {
                area.union(drawnAt.get(view));
            }
            canvas.clipRect(area);
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            List<View> holders = new ArrayList<>();
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                holders.add(0, (View) parent);
            }
            for (View holder : holders) {
                if (holder.getBackground() != null) {
                    Rect at = placeOf(holder);
                    canvas.save();
                    canvas.translate(at.left, at.top);
                    holder.getBackground().draw(canvas);
                    canvas.restore();
                }
            }
            canvas.translate(place.left, place.top);
            view.draw(canvas);
            remember(view);
        }
        return surface;
    }

    /** Where the view lies in its window. */
    private static Rect placeOf(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** Notes where the view and those inside it are drawn. */
    private void remember(View view) {
        drawnAt.put(view, placeOf(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                remember(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Adds each shown view that was not drawn since it asked to be (not those inside it). */
    private static void changed(View view, List<View> changed) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // a layout that draws nothing of its own (no background) is never marked drawn
        boolean drawsItself = !(view instanceof ViewGroup && view.willNotDraw() && view.getBackground() == null);
        if (drawsItself && (view.mPrivateFlags & ReflectionHelpers.<Integer>getStaticField(View.class, "PFLAG_DRAWN")) == 0) {
            changed.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                changed(((ViewGroup) view).getChildAt(i), changed);
            }
        }
    }

    /** Lets the given time pass on the main looper's clock (timers, count-downs), then settles. */
    public void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        settle();
    }

    /** The host's task list, as a device keeps it: this app's activity in front on top. */
    private void updateTasks() {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = current() == null ? new ComponentName("com.android.launcher", "Launcher")
                : current().getComponentName();
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(Collections.singletonList(task));
    }

    private boolean follow() {
        updateTasks();
        boolean moved = false;
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            // the request code it was started with; a result goes back only for one of 0 or more
            ShadowActivity.IntentForResult forResult = stack.isEmpty() ? null : shadowOf(stack.peek().get()).getNextStartedActivityForResult();
            int requestCode = forResult != null && forResult.intent == next ? forResult.requestCode : -1;
            if (next.getComponent() == null) {
                outside.add(next);
                continue;
            }
            moved = true;
            try {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                ActivityController<? extends Activity> covered = stack.peek();
                if (covered != null && covered.get().getClass() == type && !covered.get().isFinishing()
                        && app.getPackageManager().getActivityInfo(next.getComponent(), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TOP) {
                    covered.newIntent(next);
                    continue;
                }
                if (covered != null) {
                    covered.pause();
                }
                stack.push(Robolectric.buildActivity(type, next).setup());
                requestCodes.put(stack.peek().get(), requestCode);
                updateTasks();
                if (covered != null && !covered.get().isFinishing()) {
                    covered.stop();
                }
            } catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        // services the app starts run, and stop when it stops them
        while ((next = shadowOf(app).getNextStartedService()) != null) {
            moved = true;
            try {
                ServiceController<? extends Service> service = Robolectric.buildService(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Service.class), next).create();
                services.add(service);
                service.startCommand(0, services.size());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        while ((next = shadowOf(app).getNextStoppedService()) != null) {
            for (ServiceController<? extends Service> service : new ArrayList<>(services)) {
                if (service.get().getClass().getName().equals(next.getComponent().getClassName())) {
                    services.remove(service);
                    service.destroy();
                    moved = true;
                }
            }
        }
        // drop finished activities; the one below comes back to the front
        List<ActivityController<? extends Activity>> finished = new ArrayList<>();
        for (ActivityController<? extends Activity> controller : stack) {
            if (controller.get().isFinishing()) {
                finished.add(controller);
            }
        }
        // as a device does: the finished one pauses, the one below comes back, then the finished one is destroyed
        for (ActivityController<? extends Activity> controller : finished) {
            boolean wasTop = stack.peek() == controller;
            stack.remove(controller);
            updateTasks();
            controller.pause();
            Integer requestCode = requestCodes.remove(controller.get());
            if (wasTop && !stack.isEmpty() && !stack.peek().get().isFinishing()) {
                stack.peek().restart();
                if (requestCode != null && requestCode >= 0) {
                    ShadowActivity result = shadowOf(controller.get());
                    shadowOf(stack.peek().get()).callOnActivityResult(requestCode, result.getResultCode(), result.getResultIntent());
                }
                stack.peek().resume();
            }
            controller.stop().destroy();
            moved = true;
        }
        return moved;
    }

    /** A date as the seed gives it ("yyyy-MM-dd", with its time), moved as the stand-in moved the seed's on loading. */
    public String seeded(String date) {
        return LocalDate.parse(date.substring(0, 10)).plusDays(server.state().daysMoved) + date.substring(10);
    }

    /** An id of the app's, or of the platform's with the prefix "android:" (a dialog's button1). */
    public int id(String name) {
        int id = name.startsWith("android:") ? app.getResources().getIdentifier(name.substring(8), "id", "android")
                : app.getResources().getIdentifier(name, "id", app.getPackageName());
        if (id == 0) {
            throw new IllegalArgumentException("no id " + name);
        }
        return id;
    }

    /** The view with this id name: in a showing popup or dialog first, then on the screen in front. */
    public View view(String name) {
        int id = id(name);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            View found = popup.getContentView().findViewById(id);
            if (found != null) {
                return found;
            }
        }
        Dialog dialog = showingDialog();
        if (dialog != null) {
            View found = dialog.getWindow().getDecorView().findViewById(id);
            if (found != null) {
                return found;
            }
        }
        View shown = shown(current().getWindow().getDecorView(), id);
        return shown != null ? shown : current().getWindow().getDecorView().findViewById(id);
    }

    /** A click on a view, or on a title-bar menu item, with this id name. */
    public void click(String name) {
        View view = view(name);
        Toolbar toolbar = find(current().getWindow().getDecorView(), Toolbar.class);
        if ((view == null || !view.isShown()) && showingDialog() == null && toolbar != null && toolbar.getMenu().findItem(id(name)) != null) {
            toolbar.getMenu().performIdentifierAction(id(name), 0);
        } else {
            enabled(reach(view, name), name).performClick();
        }
        settle();
    }

    /** A finger's click on this view (a calendar day, a banner page, a dialog's button), if it can reach it. */
    public void click(View view) {
        enabled(reach(view, String.valueOf(view)), String.valueOf(view)).performClick();
        settle();
    }

    /** What a finger can't reach: a view not shown, or with no width or height after layout. */
    public static class Unreachable extends IllegalStateException {
        Unreachable(String message) {
            super(message);
        }
    }

    /**
     * The view, if a finger can reach it: shown, and it and each view around it with a width and
     * height; while a dialog shows, only a view of the dialog (or of a popup over it).
     */
    private View reach(View view, String name) {
        if (view == null || !view.isShown()) {
            throw new Unreachable(name + " can't be reached: not shown");
        }
        for (View around = view; around != null; around = around.getParent() instanceof View ? (View) around.getParent() : null) {
            if (around.getWidth() == 0 || around.getHeight() == 0) {
                throw new Unreachable(name + " can't be reached: no width or height after layout");
            }
        }
        Dialog dialog = showingDialog();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        if (dialog != null && view.getRootView() != dialog.getWindow().getDecorView()
                && !(popup != null && popup.isShowing() && view.getRootView() == popup.getContentView().getRootView())) {
            throw new Unreachable(name + " can't be reached: a dialog is in front");
        }
        return view;
    }

    /** The view, if a finger's press does something on it: a disabled one takes none. */
    private static View enabled(View view, String name) {
        if (!view.isEnabled()) {
            throw new Unreachable(name + " is disabled: a tap does nothing");
        }
        return view;
    }

    public void type(String name, String text) {
        ((EditText) reach(view(name), name)).setText(text);
        settle();
    }

    /**
     * A tap on data row n (from 0) of the list with this id name; on a pager, a swipe to page n;
     * on a group of tabs, a tap on tab n.
     */
    public void item(String name, int n) {
        View view = reach(view(name), name);
        if (view instanceof ViewPager) {
            ((ViewPager) view).setCurrentItem(n, false);
            settle();
            return;
        }
        ListView found = view instanceof ListView ? (ListView) view : find(view, ListView.class);
        if (found == null) {
            List<CompoundButton> tabs = new ArrayList<>();
            collectTabs(view, tabs);
            enabled(reach(tabs.get(n), name + " " + n), name + " " + n).performClick();
            settle();
            return;
        }
        ListView list = found;
        int position = n + list.getHeaderViewsCount();
        if (position >= list.getCount()) {
            throw new Unreachable(name + " " + n + " can't be reached: no such row");
        }
        if (position < list.getFirstVisiblePosition() || position > list.getLastVisiblePosition()) {
            list.setSelection(position); // a finger scrolls the row into sight first
            settle();
        }
        View row = reach(list.getChildAt(position - list.getFirstVisiblePosition()), name + " " + n);
        if (!list.getAdapter().isEnabled(position)) {
            throw new Unreachable(name + " " + n + " is disabled: a tap does nothing");
        }
        list.performItemClick(row, position, list.getAdapter().getItemId(position));
        settle();
    }

    /** The phone receives the last SMS the stand-in sent to this number (a GSM SMS-DELIVER in UCS-2). */
    public void sms(String phone) {
        byte[] text = server.state().smsTexts.get(phone).getBytes(StandardCharsets.UTF_16BE);
        String sender = "10690000";
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0x00); // no SMSC
        pdu.write(0x04); // SMS-DELIVER
        pdu.write(sender.length());
        pdu.write(0x81);
        for (int i = 0; i < sender.length(); i += 2) {
            pdu.write((sender.charAt(i) - '0') | (i + 1 < sender.length() ? sender.charAt(i + 1) - '0' : 0xF) << 4);
        }
        pdu.write(0x00); // protocol
        pdu.write(0x08); // UCS-2
        pdu.write(new byte[]{0x62, 0x21, 0x61, 0x00, 0x00, 0x00, 0x00}, 0, 7); // 2026-12-16 00:00:00
        pdu.write(text.length);
        pdu.write(text, 0, text.length);
        Intent intent = new Intent("android.provider.Telephony.SMS_RECEIVED");
        intent.putExtra("pdus", new Object[]{pdu.toByteArray()});
        intent.putExtra("format", "3gpp");
        app.sendBroadcast(intent);
        settle();
    }

    /** One finger draws a pattern on a 3x3 pattern view: the cells as "row,column". */
    public void draw(String name, String... cells) {
        View view = reach(view(name), name);
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            String[] cell = cells[i].split(",");
            float x = view.getWidth() * (Integer.parseInt(cell[1]) + 0.5f) / 3;
            float y = view.getHeight() * (Integer.parseInt(cell[0]) + 0.5f) / 3;
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            if (i == cells.length - 1) {
                view.dispatchTouchEvent(MotionEvent.obtain(down, down + i, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        settle();
    }

    /** A finger dragged up across the view with this id name, as pulling up for more does. */
    public void swipe(String name) {
        View view = reach(view(name), name);
        long time = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() * 0.8f;
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 20, MotionEvent.ACTION_MOVE, x, y - i * 60, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 120, MotionEvent.ACTION_UP, x, y - 300, 0));
        settle();
    }

    /**
     * A finger taps the middle of the view with this id, or of what is in front (null): a showing
     * popup, else a showing dialog, else the screen.
     */
    public void tap(String name) {
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        Dialog dialog = showingDialog();
        View view = name != null ? reach(view(name), name) : popup != null && popup.isShowing() ? popup.getContentView()
                : dialog != null ? dialog.getWindow().getDecorView() : current().getWindow().getDecorView();
        // the touch goes in through the view's window at its middle: whatever a finger hits there gets it
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        long time = SystemClock.uptimeMillis();
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        advance(500);
    }

    /** On the log in screen in front: types the phone and password and taps log in. */
    public void logIn(String phone, String password) {
        type("login_phone", phone);
        type("login_pass", password);
        click("login_bt_go");
    }

    /** From the me tab while logged out: taps this entry and logs in (seed password) on the screen it leads to. */
    public void logInThrough(String entry, String phone) {
        click("main_tab_user");
        click(entry);
        logIn(phone, "abc12345");
    }

    /** Whether the screen in front shows all these texts. */
    public boolean shows(String... texts) {
        return texts().containsAll(Arrays.asList(texts));
    }

    /** The back key: to a showing dialog first, as a device sends it, else to the screen in front. */
    public void back() {
        Dialog dialog = showingDialog();
        if (dialog != null) {
            dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else {
            current().onBackPressed();
        }
        settle();
    }

    /** Draws the screen in front (and a showing dialog) into target/shots/NAME.png. */
    public File shot(String name) throws IOException {
        View root = current().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = showingDialog();
        if (dialog != null) {
            View dialogRoot = dialog.getWindow().getDecorView();
            canvas.drawBitmap(surface(dialog), (root.getWidth() - dialogRoot.getWidth()) / 2f, (root.getHeight() - dialogRoot.getHeight()) / 2f, null);
        }
        File file = new File("target/shots/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The texts shown on the screen in front, in layout order. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(current().getWindow().getDecorView(), texts);
        return texts;
    }

    /** The latest dialog showing over the screen in front (a covered screen's dialog is hidden), or null. */
    private Dialog showingDialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Context context = dialogs.get(i).getContext();
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (dialogs.get(i).isShowing() && context == current()) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    /** The texts of the dialog showing, or null. */
    public List<String> dialogTexts() {
        Dialog dialog = showingDialog();
        if (dialog == null) {
            return null;
        }
        List<String> texts = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), texts);
        return texts;
    }

    /** The text of a toast shown since the last call, or null. */
    public String newToast() {
        if (ShadowToast.shownToastCount() == toastsSeen) {
            return null;
        }
        toastsSeen = ShadowToast.shownToastCount();
        return ShadowToast.getTextOfLatestToast();
    }

    /** What the launcher prints after each step. */
    public String describe() {
        StringBuilder out = new StringBuilder();
        out.append("screen: ").append(current() == null ? "(none)" : current().getClass().getSimpleName()).append('\n');
        if (current() != null) {
            out.append("texts: ").append(texts()).append('\n');
        }
        List<String> dialog = current() == null ? null : dialogTexts();
        if (dialog != null) {
            out.append("dialog: ").append(dialog).append('\n');
        }
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            List<String> texts = new ArrayList<>();
            collect(popup.getContentView(), texts);
            out.append("popup: ").append(texts).append('\n');
        }
        String toast = newToast();
        if (toast != null) {
            out.append("toast: ").append(toast).append('\n');
        }
        return out.toString();
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup && !(view instanceof AdapterView && ((AdapterView) view).getAdapter() == null)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    private static void collectTabs(View view, List<CompoundButton> tabs) {
        if (view instanceof CompoundButton) {
            tabs.add((CompoundButton) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTabs(((ViewGroup) view).getChildAt(i), tabs);
            }
        }
    }

    /** The first view with this id that shows (a hidden fragment may hold the same id). */
    private static View shown(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view of this type that is not hidden. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
