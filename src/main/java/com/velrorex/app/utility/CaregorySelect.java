/*
 * Builds and shows a two-column category picker from an inquiry_CategoryBean and reports the
 * chosen second-level id through selectBack. showSelect fills the first column with the top-level
 * entries, skipping any whose id is "全部". It fills the second column with each top-level entry's
 * twoList, skipping index 0. The two columns line up only when that skipped entry is the first and
 * the only one. The lists are fields, so getOptions1Items returns the entries from the latest
 * call.
 */
package com.velrorex.app.utility;

import android.content.Context;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.model.IPickerViewData;
import com.velrorex.app.model.bean.inquiry_CategoryBean;

import java.util.ArrayList;

public class CaregorySelect {

    public ArrayList<inquiry_CategoryBean.info> getOptions1Items() {
        return options1Items;
    }

    private ArrayList<inquiry_CategoryBean.info> options1Items = new ArrayList<>();

    private ArrayList<ArrayList<inquiry_CategoryBean.twoList>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<IPickerViewData>>> options3Items = new ArrayList<>();
    private OptionsPickerView optionsPickerView;
    private selectBack mback;
    public interface selectBack{
        void getSeclectStr(String cls);
    }
    /**
     * Each call fills the option lists anew from CategoryBean.
     */
    public void showSelect(Context mcontext, final selectBack back,inquiry_CategoryBean CategoryBean) {
        mback=back;
        options1Items.clear();
        options2Items.clear();
        // A new picker is created on every call; the previous one is replaced, not reused.
        optionsPickerView = new OptionsPickerView(mcontext);
        for(int i=0;i<CategoryBean.getData().getInfo().size();i++){
            if (!CategoryBean.getData().getInfo().get(i).getId().equals("全部"))
            options1Items.add(CategoryBean.getData().getInfo().get(i));
        }
        for (int i = 0; i < CategoryBean.getData().getInfo().size(); i++) {
            if (i!=0) {
                ArrayList<inquiry_CategoryBean.twoList> list = new ArrayList<>();
                list.addAll(CategoryBean.getData().getInfo().get(i).gettwoList());
                options2Items.add(list);
            }
        }
        optionsPickerView.setPicker(options1Items, options2Items, null, true);
        optionsPickerView.setTitle("选择品类");
        optionsPickerView.setCyclic(false, false, false);
        int curSelect1=0,curSelect2=0;
        // Preselects the first top-level entry that has sub-items. For second-column sizes [0, 2,
        // 5] this picks indices 1 and 0.
        for (int i=0;i< options1Items.size();i++){
            if (options2Items.get(i).size()>0){
                curSelect1=i;
                curSelect2=0;
                break;
            }
        }

        optionsPickerView.setSelectOptions(curSelect1,curSelect2,0);

        optionsPickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                if (back!=null){
                    // Because of this bounds check, a pick that has no second-level item produces
                    // no callback.
                    if (options2Items.size()>options1&&options2Items.get(options1).size()>option2)
                    back.getSeclectStr(options2Items.get(options1).get(option2).getId());

                }
            }
        });
        optionsPickerView.show();
    }
}
