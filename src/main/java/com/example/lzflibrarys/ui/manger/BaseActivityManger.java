/*
 * Static list of live BaseActivity instances, filled from onCreate and emptied from onDestroy,
 * used to finish screens by class or all at once.
 */
package com.example.lzflibrarys.ui.manger;

import com.example.lzflibrarys.ui.BaseActivity;

import java.util.ArrayList;
import java.util.Iterator;

public class BaseActivityManger {


    private static ArrayList<BaseActivity> mActivities = new ArrayList<>();
    public static void add(BaseActivity activity){
        mActivities.add(activity);
    }
    public static void remove(BaseActivity activity){
        mActivities.remove(activity);
    }

    public static void KillActivity(Class cls){

        Iterator<BaseActivity> it = mActivities.iterator();
        while (it.hasNext()){
            BaseActivity activity = it.next();
            // Uses an exact class match, so subclasses of cls are left alone; removing through the
            // iterator avoids a ConcurrentModificationException.
            if(activity.getClass() == cls){
                it.remove();
                activity.finish();
            }
        }
    }


    public static void finishAll(){
        if(mActivities.size()>0){

            for (BaseActivity activity : mActivities) {
                activity.finish();
            }

        }
        // Cleared after finishing, so later remove calls from onDestroy find nothing and change
        // nothing.
        mActivities.clear();
    }
}
