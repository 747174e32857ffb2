/*
 * Parses a province, city and district hierarchy from an asset JSON file once, into a static bean
 * that all instances share, and then uses it in two ways. GetGeographicString_3 copies the
 * hierarchy into three index-aligned lists and shows them in a three-column picker. When the user
 * confirms, it passes the chosen names to the stored selectBack. addr2AddrId walks the same
 * hierarchy by name and returns the matching ids.
 */
package com.velrorex.app.model.Information;

import android.content.Context;
import android.util.Log;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.velrorex.app.utility.FileUnility;

import java.util.ArrayList;
import java.util.List;

public class GeographicInfor {
    /**
     * Set by the latest GetGeographicString_3 call and read by the listener only when the user
     * confirms. A later call on the same instance therefore also redirects the results of earlier
     * pickers.
     */
    private selectBack mback;
    private  OptionsPickerView optionsPickerView;
    private  ArrayList<GeographicInforBean.privance> options1Items = new ArrayList<>();
    private  ArrayList<ArrayList<GeographicInforBean.city>> options2Items = new ArrayList<>();
    private  ArrayList<ArrayList<ArrayList<GeographicInforBean.district>>> options3Items = new ArrayList<>();

    //获得地址信息
    private static GeographicInforBean bean;
    /**
     * Parses the asset file on the first call and returns the cached bean after that. The null
     * check is repeated inside the class lock, so two threads arriving together parse the file
     * only once. If parsing yields null, bean stays null and the next call tries again.
     */
    public static GeographicInforBean getGeographicInfor(){
        if(bean==null){
            synchronized (GeographicInfor.class){
                if(bean==null){
                    Gson gson=new Gson();
                    String GeographicInforJson= FileUnility.AssetReadFile("geographic.txt");
                    bean=gson.fromJson(GeographicInforJson,GeographicInforBean.class);
                }
            }
        }
        return bean;
    }


        //初始化地址
       //=========================== GeographicInfor.getGeographicInfor().getdata(); (省级地址集合,得到其DATA对象)
                           //GeographicInforBean.privance省级 ==>  pr.getcityList(); 城市集合
                           //GeographicInforBean.city      市 ==> city.getdistrictList();  区县集合
                           //GeographicInforBean.district  区县
    public String GetGeographicString_3(Context cx,selectBack back){
        String  ret=null;
        mback=back;
            // The result is unused; this call only makes sure the bean is parsed before the loop
            // reads it many times.
            getGeographicInfor();//先取出地址
           optionsPickerView=new OptionsPickerView<GeographicInforBean.privance>(cx);    //实例化pickerView
            // The three lists must stay index-aligned. options2Items.get(i) holds the cities of
            // province i, and options3Items.get(i).get(j) holds the districts of city j in
            // province i. The picker indexes into them that way. They are refilled on each call.
            options1Items.clear();
            options2Items.clear();
            options3Items.clear();
            // addAll copies references, so the picker lists hold the cached bean's own objects,
            // not copies of them.
            options1Items.addAll(getGeographicInfor().getdata());//省级集合(对象)赋值
            for (int i=0;i<getGeographicInfor().getdata().size();i++){
                Log.i("test1","当前省大小： "+String.valueOf(getGeographicInfor().getdata().size()));
                List<GeographicInforBean.city> citis=new ArrayList<>();
                citis.addAll(getGeographicInfor().getdata().get(i).getcityList());      //取出省地址集合中第i个省对象的城市List集合，并装入citis
                // citis was built as an ArrayList, so the raw cast holds. add(i, …) on a list that
                // already has i entries appends, which keeps index i aligned with the province.
                options2Items.add(i,(ArrayList) citis);//将省对应的城市集合赋值给二级options2Items集合
                int citysize=getGeographicInfor().getdata().get(i).getcityList().size();    //取出该省下城市的大小
                ArrayList<ArrayList<GeographicInforBean.district>>districtlist1=new ArrayList<>();                  //三级Options集合
                for(int j=0;j<citysize;j++){
                    ArrayList<GeographicInforBean.district>districtlist=new ArrayList<>();//区县集合对象
                    districtlist.addAll(citis.get(j).getdistrictList());    //取出第j个市的区县集合
                    districtlist1.add(j,districtlist);      // 将区县集合赋值给districtlist1   ，ArrayList<ArrayList<GeographicInforBean.district>>
                    Log.i("test1","i值为："+String.valueOf(i)+"citis.size值为："+String.valueOf(citis.size())+"当前j值为："+String.valueOf(j));

                }
                options3Items.add(i,districtlist1);     //把第i个省的地址Items装入options3Items
            }
            // The final true links the columns, so the city and district columns follow the
            // current province and city.
            optionsPickerView.setPicker(options1Items,options2Items,options3Items,true);
            optionsPickerView.setTitle("选择城市");
            optionsPickerView.setCyclic(false,false,false);
            // Opens on province 18, its first city and that city's fifth district. The data must
            // have at least 19 provinces, and that city at least 5 districts, for these indices to
            // exist.
            optionsPickerView.setSelectOptions(18,0,4);
            optionsPickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3) {
                    //返回的分别是三个级别的选中位置
                    String opt1str ="",opt2str="",opt3str="";
                    // Each level becomes "" when its index is past the end of its list. For
                    // example, a city with no districts gives district index 0 against size 0, so
                    // the result is {province, city, ""}.
                    if(options1<options1Items.size()){
                        opt1str=options1Items.get(options1).getPickerViewText();
                    }
                    if(option2<options2Items.get(options1).size()){
                        opt2str=options2Items.get(options1).get(option2).getPickerViewText();
                    }
                    if(options3<options3Items.get(options1).get(option2).size()){
                        opt3str=options3Items.get(options1).get(option2).get(options3).getPickerViewText();
                    }
                    if(mback!=null){
                        // The order is province, city, district, the same order addr2AddrId
                        // expects.
                        String []tmpstr={opt1str,opt2str,opt3str};
                        mback.getSeclectStr(tmpstr);
                    }
                }
            });
            optionsPickerView.show();
        return  ret;
    }
    //================================================根据地名获取数据id================================addr2AddrId=================
    public String[] addr2AddrId(String[] addrnames){
        // Expects at least three non-null names in province, city, district order, as the picker
        // callback delivers them. Calling isEmpty on a null element would throw.
        String prvname=addrnames[0];
        String cityname=addrnames[1];
        String districtname=addrnames[2];
        // Entries stay null for levels that are not found or not searched. For example,
        // {"P","",""} with P known gives {id of P, null, null}.
        String []ret=new String[3];
        int prvindx,cityindx;
        prvindx=cityindx=0;
        // A level is searched only when the level above it has a name, so an empty province skips
        // all three lookups; an unknown province skips the city and district lookups too.
        if(!prvname.isEmpty()){
            List<GeographicInforBean.privance> prvlist=getGeographicInfor().getdata();
            for(int i=0;i<prvlist.size();i++){
                if(prvlist.get(i).getName().equals(prvname)) {
                    ret[0]=prvlist.get(i).getid();
                    prvindx=i;
                    break;
                }
            }
            if(!cityname.isEmpty() && ret[0]!=null){
                List<GeographicInforBean.city> citylist=getGeographicInfor().getdata().get(prvindx).getcityList();
                for(int j=0;j<citylist.size();j++){
                   if(citylist.get(j).getName().equals(cityname)) {
                       ret[1]=citylist.get(j).getid();
                       cityindx=j;
                       break;
                   }
                }
                // This step does not check ret[1]. If the city name was not found, cityindx is
                // still 0, and the district is looked up under the province's first city.
                if(!districtname.isEmpty()){
                    List<GeographicInforBean.district> districtlist=getGeographicInfor().getdata().get(prvindx).getcityList().get(cityindx).getdistrictList();
                    for(int k=0;k<districtlist.size();k++){
                        if(districtlist.get(k).getName().equals(districtname)) {
                            ret[2]=districtlist.get(k).getid();
                            break;
                        }
                    }

                }

            }


        }

        return  ret;
    }

    public interface selectBack{
        void getSeclectStr(String []returnValue);
    }

}
