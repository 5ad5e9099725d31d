/*
 * Lists installed apps in a RecyclerView with an icon, a label and a locked or unlocked badge, and
 * routes taps to the app-lock selection screen through the interstitial helper. The constructor
 * works out which list positions are locked by asking the database once per package.
 * lockedPositions therefore holds indices into apps, and it goes stale if apps is reordered or
 * changed later. Binding greys out and disables every row while the "applock" preference is off.
 */
package app.showcase;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import applock.lockapp.fingerprintlockapp.AppLockToggleAction;
import applock.lockapp.fingerprintlockapp.AppLockSelectionActivity;
import applock.lockapp.fingerprintlockapp.R;
import applock.lockapp.fingerprintlockapp.ShowCase;
import applock.lockapp.fingerprintlockapp.PrefsHelper;
import applock.lockapp.fingerprintlockapp.adclass.MyApplication;
import applock.lockapp.fingerprintlockapp.database.DatabaseHelper;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import theme.ThemeHelper;

public final class AppListAdapter
    extends RecyclerView.Adapter {
  public Context context;
  public List<ResolveInfo> apps = new ArrayList<ResolveInfo>();
  public PackageManager packageManager;
  public DatabaseHelper database;
  public PrefsHelper lockChecker;
  /**
   * Holds boxed Integer positions, not package names; it is filled in the constructor.
   */
  public ArrayList lockedPositions;

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemViewType) {
    // Every row uses the same layout, matching getItemViewType returning 0, and each holder
    // receives the adapter's listener.
    return new AppViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.appitem, parent, false), this.listener);
  }

  /**
   * Reads from ShowCase's shared binFiles list rather than apps, so the position must also be
   * valid for that list.
   */
  public final File getFile(int position) {
    return ShowCase.binFiles.get(position);
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ImageView lockView;
    int lockResource;
    AppViewHolder appViewHolder = (AppViewHolder) holder;
    // loadIcon runs on this thread before Glide receives the Drawable; Glide only places the
    // result into the icon view.
    Glide.with(this.context).asDrawable().load(this.apps.get(position).loadIcon(this.packageManager)).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC)).into(appViewHolder.icon);
    appViewHolder.label.setText(this.apps.get(position).loadLabel(this.packageManager));
    // Both branches set enabled and alpha explicitly, because a recycled holder keeps whatever
    // state its previous row left.
    if (!this.lockChecker.getBoolean("applock")) {
      appViewHolder.itemView.setEnabled(false);
      appViewHolder.itemView.setAlpha(0.5F);
    } else {
      appViewHolder.itemView.setEnabled(true);
      appViewHolder.itemView.setAlpha(1.0F);
    }
    // position is autoboxed to Integer, so contains compares it by value against the boxed indices
    // added in the constructor.
    if (this.lockedPositions.contains((Object) position)) {
      lockView = appViewHolder.lockIcon;
      lockResource = R.drawable.locked;
    } else {
      lockView = appViewHolder.lockIcon;
      lockResource = R.drawable.unlocked;
    }
    lockView.setImageResource(lockResource);
  }

  @Override
  public final int getItemViewType(int position) {
    return 0;
  }

  @Override
  public final int getItemCount() {
    return this.apps.size();
  }

  public final class AppViewHolder
      extends RecyclerView.ViewHolder
      implements View.OnClickListener,
      View.OnLongClickListener {
    public ImageView icon;
    public TextView label;
    public final AppClickListener listener;
    public ImageView lockIcon;

    @Override
    public final boolean onLongClick(View v) {
      // Both branches return true, so a long press is always consumed and the system does not
      // follow it with onClick.
      if (this.listener == null) {
        return true;
      }
      this.getAdapterPosition();
      return true;
    }

    @Override
    public final void onClick(View v) {
      if (this.listener == null) {
        return;
      }
      int position = this.getAdapterPosition();
      // Assumes the listener is an AppLockSelectionActivity. The tapped position goes into an
      // AppLockToggleAction, which is handed to showInterstitial together with the interstitial
      // string resource.
      AppLockSelectionActivity activity = (AppLockSelectionActivity) this.listener;
      AppLockToggleAction appLockToggleAction = new AppLockToggleAction(activity, position);
      MyApplication.instance.mobileAdsHelper.showInterstitial(activity, appLockToggleAction, activity.getString(R.string.Interstitial_Ads_back));
    }

    public AppViewHolder(View itemView, AppClickListener appClickListener) {
      super(itemView);
      this.listener = appClickListener;
      itemView.setOnClickListener(this);
      itemView.setOnLongClickListener(this);
      this.icon = itemView.findViewById(R.id.image_card);
      this.label = itemView.findViewById(R.id.textDetails);
      this.lockIcon = itemView.findViewById(R.id.image_card_lock);
    }
  }

  public interface AppClickListener {
  }

  public AppClickListener listener;


  public AppListAdapter(Context context, List<ResolveInfo> apps, AppClickListener listener) {
    this.listener = listener;
    this.context = context;
    this.apps = apps;
    packageManager = context.getPackageManager();
    database = new DatabaseHelper(context);
    lockChecker = new PrefsHelper(context);
    lockedPositions = new ArrayList();
    ThemeHelper theme = new ThemeHelper(context);
    int i = 0;
    // i tracks the index in apps so that lockedPositions lines up with adapter positions; for
    // example, locked packages at indices 0 and 3 of five apps give [0, 3].
    for (ResolveInfo app : this.apps) {
      if (database.isLocked(String.valueOf(app.activityInfo.packageName))) {
        lockedPositions.add(i);
      }
      i++;
    }

    if (theme.isNightMode()) {
      context.getResources().getColor(R.color.nav_dark_1);
    } else {
      context.getResources().getColor(R.color.primaryCardBackgroundColor);
    }

  }

}
