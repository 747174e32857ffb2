/*
 * Keeps one shared list of activities in the order they were added, so code can reach the most
 * recent one or finish all of them; activities must add and pop themselves.
 */
package com.velrorex.app.view;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;

public class ActivityManage
{
    private static ActivityManage mInstance;
    protected ArrayList<Activity> mActivityStack = new ArrayList<Activity>();

    private ActivityManage()
    {

    }

    public static ActivityManage getmInstance()
    {
        if (mInstance == null)
        {
            synchronized (ActivityManage.class)
            {
                if (mInstance == null)
                {
                    mInstance = new ActivityManage();
                }
            }
        }

        return mInstance;
    }

    public synchronized void addActivity(Activity activity)
    {
        mActivityStack.add(activity);
    }

    public synchronized void popActivity(Activity activity)
    {
        // Removes the first matching entry; an activity not in the list is ignored.
        mActivityStack.remove(activity);
    }

    public synchronized Activity getLastElement()
    {
        // An empty list makes this throw IndexOutOfBoundsException.
        return mActivityStack.get(mActivityStack.size() - 1);
    }

    public synchronized void clear()
    {
        Iterator<Activity> miter = mActivityStack.iterator();
        while (miter.hasNext())
        {
            Activity activity = miter.next();
            // finish() only requests closing, and the list is emptied right after regardless.
            activity.finish();
        }
        mActivityStack.clear();
    }
}
