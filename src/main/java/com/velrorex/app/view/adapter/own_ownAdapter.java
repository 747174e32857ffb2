/*
 * Shows a single profile row built from an ownInforBean: logo, company name, manager name and a
 * status tag. Four tappable sections open the profile edit, car list, attention list and settings
 * screens. setData stores the bean and redraws. Binding reads the status string of the bean's
 * info, and that string decides what the header tap does, whether the tag shows, and whether a
 * dialog appears. Every screen launch casts the context to Activity, so an Activity must be passed
 * in.
 */
package com.velrorex.app.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.velrorex.app.R;
import com.velrorex.app.model.UUID;
import com.velrorex.app.model.bean.ownInforBean;
import com.velrorex.app.model.net.netFactory;
import com.velrorex.app.utility.TaostUtility;
import com.velrorex.app.utility.circleImageView;
import com.velrorex.app.utility.promptDlg;
import com.velrorex.app.view.Activity.own_attention;
import com.velrorex.app.view.Activity.own_carInfor;
import com.velrorex.app.view.Activity.own_inproveInfor;
import com.velrorex.app.view.Activity.own_modifyInfor;
import com.velrorex.app.view.Activity.own_setting;

public class own_ownAdapter extends RecyclerView.Adapter<own_ownAdapter.ViewHolder> {

    public Context context;
    public own_ownAdapter(Context context){
        this.context=context;
    }

    /**
     * Stays null until setData gets a non-null bean. getItemCount then gives 0 rows; afterwards it
     * always gives exactly one.
     */
    private ownInforBean data = null;

    /**
     * A null bean is ignored and the earlier profile stays shown.
     */
    public void setData(ownInforBean Data) {
        if (Data == null) { return; }
        data = Data;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.headerInfor)
        RelativeLayout headerInfor;

        @Bind(R.id.mysetting)
        RelativeLayout mysetting;

        @Bind(R.id.myAttention)
        RelativeLayout myAttention;

        @Bind(R.id.carInfor)
        RelativeLayout carInfor;

        @Bind(R.id.self_image)
        circleImageView logo;

        @Bind(R.id.leader)
        TextView companyName;

        @Bind(R.id.firstLayer_name)
        TextView nick;

        @Bind(R.id.status)
        TextView status;



        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.own_self_item, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        if (data == null){ return; }


        // The status read at bind time is captured for the header listener. A later setData
        // redraws the row and replaces the listener along with it.
        final String status = data.getData().getinfo().getstatus();//认证状态

        viewHolder.headerInfor.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Comparing from the literal side keeps a null status from throwing. "2" shows a
                // toast instead of opening a screen, "1" opens the edit screen, and any other
                // value, null included, makes the tap do nothing.
                if("2".equals(status)){
                    TaostUtility.show(context,"您的账号在审核中...");
                    return ;
                }else
                if("1".equals(status)) {
                    Intent intent = new Intent(context, own_modifyInfor.class);
                    ((Activity)context).startActivity(intent);
                }
            }
        });

        // The car, attention and settings sections open their screens whatever the status.
        viewHolder.carInfor.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(context, own_carInfor.class);
                ((Activity)context).startActivity(intent);
            }
        });

        viewHolder.myAttention.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(context, own_attention.class);
                ((Activity)context).startActivity(intent);
            }
        });

        viewHolder.mysetting.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(context, own_setting.class);
                ((Activity)context).startActivity(intent);
            }
        });

        String logoUrl = data.getData().getinfo().getlogoPath();
        // A null logo path skips loading, so the image view keeps whatever it already showed.
        if(logoUrl != null) {
            Picasso.with(context).load(netFactory.ImageSeverURL + logoUrl).
                    fit().
                    placeholder(UUID.HolderImage).
                    error(UUID.HolderImage).
                    into(viewHolder.logo);
        }

        // A null company name leaves the text view unchanged. The same holds for the manager name
        // below.
        String companyName =data.getData().getinfo().getcompanyName();
        if(companyName != null) {
            viewHolder.companyName.setText(companyName);
        }

        String nick = data.getData().getinfo().getmanager();
        if(nick != null) {
            viewHolder.nick.setText(nick);
        }

        String authStatus = data.getData().getinfo().getstatus();//认证状态

        // Only "2" shows the tag, with fixed text. Any other status makes it INVISIBLE, which
        // still keeps its space in the layout.
        if("2".equals(authStatus)){
            viewHolder.status.setVisibility(View.VISIBLE);
            viewHolder.status.setText("审批中");
        }else {
            viewHolder.status.setVisibility(View.INVISIBLE);
        }
        // On "3", a new dialog is built and shown on every bind. So each setData that redraws the
        // row while the status stays "3" shows it again.
        if("3".equals(authStatus)){
            final promptDlg dlg = new promptDlg(context,"提示","退出","下一步");
            // The rejection reason is appended only when present. Without one, setcontent is not
            // called at all.
            if(data.getData().getinfo().getrejectReason() != null) {
                dlg.setcontent("您的身份审核未通过，请重新填写。原因："+data.getData().getinfo().getrejectReason());
            }
            dlg.setListent(new promptDlg.ClickListenerInterface() {
                @Override
                public void doConfirm() {
                    Intent intent = new Intent(context, own_inproveInfor.class);
                    ((Activity)context).startActivity(intent);
                }

                @Override
                public void doCancel() {
                    // Hands the activity to Back2Login on the UUID singleton, then dismisses the
                    // dialog.
                    UUID.getInstance().Back2Login((Activity) context );
                    dlg.cancel();
                }
            });
            dlg.show();
        }


    }

    @Override
    public int getItemCount() {
        // Either 0 or 1 row: the list never holds more than the single profile.
        return data == null? 0 : 1;
    }
}
