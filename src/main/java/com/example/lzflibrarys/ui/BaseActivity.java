/*
 * Base for screens: keeps a static pointer to the latest created or resumed activity as the host
 * for PromptManager's dialog, registers each instance with BaseActivityManger, and on destroy
 * cancels its network requests and unregisters it.
 */
package com.example.lzflibrarys.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.example.lzflibrarys.net.netframe.NetFrameFactory;
import com.example.lzflibrarys.ui.manger.BaseActivityManger;

public abstract class BaseActivity extends AppCompatActivity {
    public FragmentManager mManager;
    public FragmentTransaction mTransaction;
    public static Activity mAy;
    public String mTag;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mAy = this;
        mManager = getSupportFragmentManager();
        mTag = getClass().getSimpleName();
        BaseActivityManger.add(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Re-pointed on resume, so returning to an earlier screen makes it the dialog host again.
        mAy = this;

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NetFrameFactory.getNetManger().cancelNet(this);
        BaseActivityManger.remove(this);
        // Cleared only if it still points here: when A opens B, B resumes before A is destroyed,
        // so mAy already points at B and must be kept.
        if (mAy == this) {
            mAy = null;
        }
    }



}
