/*
 * Binds a list of Ringtone models to RecyclerView rows, choosing a circular-image list row or a
 * card row from the static MainActivity.isListMode flag. Each bind sets the title, loads the image
 * with Glide from the app's assets images folder or falls back to default_bg, picks the stop or
 * play icon and card colour from the playing flag, and formats the duration. Clicks on the play
 * button, and on the option area in card rows, go to the OnItemClickListener with the row's
 * adapter position. setClickListener must be called before any row can be clicked, since onClick
 * calls the listener directly.
 */
package com.valsania.zilsesleri.sacasci_dizi.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.valsania.zilsesleri.sacasci_dizi.MainActivity;
import com.valsania.zilsesleri.sacasci_dizi.R;
import com.valsania.zilsesleri.sacasci_dizi.model.Ringtone;

import java.util.ArrayList;
import java.util.List;

public class RingtoneAdapter extends RecyclerView.Adapter {
    private OnItemClickListener clickListener;
    private LayoutInflater inflater;
    private List<Ringtone> ringtones;
    /**
     * Overwritten on every bind and only meaningful inside bindViewHolder; the image targets
     * capture the holder, not this field.
     */
    private Ringtone currentRingtone;
    private Context context;

    public RingtoneAdapter(ArrayList<Ringtone> ringtones, Context context) {
        this.ringtones = ringtones;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type; because the flag is read on each call, a mode change
        // only shows once the RecyclerView asks for view types again, such as after a full data
        // refresh.
        int viewType = 1;
        if(MainActivity.isListMode) {
            viewType = 2;
        }
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createRingtoneViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder comes from createRingtoneViewHolder.
        bindViewHolder((RingtoneViewHolder)holder, position);
    }

    public RingtoneViewHolder createRingtoneViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Type 2 inflates the list row; any other type, in practice 1, inflates the card row.
        if(viewType==2) {
            view = inflater.inflate(R.layout.main_list_row_rtl, parent, false);
        } else {
            view = inflater.inflate(R.layout.main_card_row, parent, false);
        }
        return new RingtoneViewHolder(view, viewType);
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void bindViewHolder(final RingtoneViewHolder holder, int position ) {

        currentRingtone = ringtones.get(position);

        holder.tvTitle.setText(currentRingtone.getTitle());

        // Uses the holder's own type rather than the current mode, so the binding matches the
        // layout that was actually inflated.
        if (holder.getItemViewType() == 2) {
            final BitmapRequestBuilder<?, Bitmap> bitmapRequestBuilder;
            BitmapImageViewTarget target;
            // A null or empty image name falls back to the bundled default background.
            if(currentRingtone.getImage()!=null &&
                    !currentRingtone.getImage().equals("")){
                bitmapRequestBuilder = Glide.with(context).load("file:///android_asset/images/" + currentRingtone.getImage()).asBitmap().placeholder(R.drawable.default_bg).centerCrop();
                // Overriding setResource wraps the loaded bitmap in a circular drawable before it
                // is shown, rather than setting it directly.
                target = new BitmapImageViewTarget(holder.ivRingtone){

                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        holder.ivRingtone.setImageDrawable(circularBitmapDrawable);
                    }
                };
            }else{
                bitmapRequestBuilder = Glide.with(context).load(R.drawable.default_bg)
                        .asBitmap().placeholder(R.drawable.default_bg).centerCrop();
                target = new BitmapImageViewTarget(holder.ivRingtone){

                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        holder.ivRingtone.setImageDrawable(circularBitmapDrawable);
                    }
                };
            }
            bitmapRequestBuilder.into(target);

        } else {

            BitmapRequestBuilder<?, Bitmap> rb;
            if(currentRingtone.getImage()!=null &&
                    !currentRingtone.getImage().equals("")) {
                rb = Glide.with(context)
                        .load("file:///android_asset/images/" + currentRingtone.getImage())
                        .asBitmap()
                        .placeholder(R.drawable.default_bg)
                        .centerCrop();
            } else {
                // No placeholder is set here because the requested image is the default background
                // itself.
                rb = Glide.with(context)
                        .load(R.drawable.default_bg)
                        .asBitmap()
                        .centerCrop();
            }
            rb.into(holder.ivRingtone);
        }

        if ( currentRingtone.isPlaying()) {
            holder.btnPlayer.setImageResource(R.drawable.ic_stop_black_24dp);
            holder.containerRingtone.setCardBackgroundColor(ContextCompat.getColor(context, R.color.card_view_selected_bg));
        }else {
            holder.btnPlayer.setImageResource(R.drawable.ic_play_arrow_24dp);
            holder.containerRingtone.setCardBackgroundColor(ContextCompat.getColor(context, R.color.card_view_bg));
        }

        if ( currentRingtone.getDuration() > 0 ) {
            // Duration is in milliseconds; e.g. 125000 gives 125 / 60 remainder 5 seconds and
            // 125000 / 60000 = 2 minutes, displayed as "02:05".
            long millis = currentRingtone.getDuration() / 1000;
            int seconds = (int) (millis % 60);
            millis = currentRingtone.getDuration() / 60000;
            int minutes = (int) (millis % 60);
            holder.tvDuration.setVisibility(View.VISIBLE);
            holder.tvDuration.setText("0" + minutes + ":" + (seconds < 10 ? "0" : "") + seconds);
        } else {
            // A zero or negative duration hides the label entirely.
            holder.tvDuration.setVisibility(View.GONE);
        }
    }

    public interface OnItemClickListener {
       void onItemClick(int position, View view);
    }

    public class RingtoneViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        private TextView tvTitle, tvDuration;
        private View rootView;
        private ImageView ivRingtone;
        private ImageButton btnPlayer;
        private RelativeLayout containerOption;
        private CardView containerRingtone;

        public RingtoneViewHolder(View itemView, int viewType) {
            super(itemView);
            rootView = itemView;
            containerOption = (RelativeLayout)rootView.findViewById(R.id.containerOption);
            containerRingtone = (CardView) rootView.findViewById(R.id.containerRingtone);
            ivRingtone = (ImageView)rootView.findViewById(R.id.ivRingtone);
            btnPlayer = (ImageButton)rootView.findViewById(R.id.ibPlayer);
            tvDuration = (TextView)rootView.findViewById(R.id.tvDuration);
            tvTitle = (TextView) rootView.findViewById(R.id.tvTitle);
            // Only card rows (type 1) forward clicks from the option container; both row types
            // forward play-button clicks.
            if(viewType==1)
                containerOption.setOnClickListener(this);
            btnPlayer.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The passed view lets the listener tell which child was clicked; getAdapterPosition
            // returns RecyclerView.NO_POSITION (-1) if the row is pending removal.
            clickListener.onItemClick(getAdapterPosition(), view);
        }

    }


    @Override
    public int getItemCount() {
        return ringtones.size();
    }
}
