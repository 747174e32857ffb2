/*
 * Stores one item list per page key and can flatten every stored page into a single list; setting
 * a page again replaces its earlier list.
 */
package com.velrorex.app.utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class pageList<P, L>
{
    protected HashMap<P, ArrayList<L>> mDataMap = new HashMap<>();

    public void setDataByPage(P page, ArrayList<L> data)
    {
        mDataMap.put(page, data);
    }

    /**
     * Pages are appended in HashMap key order, not page order, and a page stored as null adds
     * nothing.
     */
    public ArrayList<L> Map2List()
    {
        ArrayList<L> mRet = new ArrayList<>();
        Iterator<P> iter = mDataMap.keySet().iterator();
        while (iter.hasNext())
        {
            P curp = iter.next();
            if (mDataMap.get(curp) != null)
            {
                ArrayList<L> curList = mDataMap.get(curp);
                mRet.addAll(mRet.size(), curList);
            }
        }
        return mRet;
    }

    public void clear()
    {
        mDataMap.clear();
    }

    public void clearByPage(P page)
    {
        mDataMap.remove(page);
    }

    /**
     * Counts stored pages, not items.
     */
    public int size()
    {
        return mDataMap.size();
    }
}
