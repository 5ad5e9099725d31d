/*
 * Binds Navigation's layout by id: the ad row and six child views are assigned to fields on the
 * target, and ten views get a DebouncingOnClickListener subclass that forwards to one nav_ method.
 * Each view that gets a listener is also kept in a field of this binding. A missing id or a wrong
 * view type makes construction fail with an IllegalStateException naming the field or method.
 */
package applock.lockapp.fingerprintlockapp;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

public class Navigation_ViewBinding implements Unbinder {
  public View adView;

  public View photosView;

  public View videosView;

  public View moreAppsView;

  public View rateUsView;

  public View intrudersView;

  public View audioView;

  public View documentsView;

  public View navAdView;

  public View settingsView;

  public Navigation_ViewBinding(Navigation target, View source) {
    View view;
    // The ad row is the only view both stored on the target, as a ViewGroup, and given a click
    // listener.
    view = Utils.findRequiredView(source, R.id.ad, "field 'ad' and method 'nav_ad'");
    target.ad = Utils.castView(view, R.id.ad, "field 'ad'", ViewGroup.class);
    adView = view;
    view.setOnClickListener(new AdClickListener(target));
    target.ad_icon = Utils.castView(Utils.findRequiredView(source, R.id.ad_icon, "field 'ad_icon'"), R.id.ad_icon, "field 'ad_icon'", ImageView.class);
    target.ad_title = Utils.castView(Utils.findRequiredView(source, R.id.ad_title, "field 'ad_title'"), R.id.ad_title, "field 'ad_title'", TextView.class);
    // These image views are only assigned; no listener is attached to them here.
    target.moreapps = Utils.castView(Utils.findRequiredView(source, R.id.moreapps, "field 'moreapps'"), R.id.moreapps, "field 'moreapps'", ImageView.class);
    target.photo = Utils.castView(Utils.findRequiredView(source, R.id.photo, "field 'photo'"), R.id.photo, "field 'photo'", ImageView.class);
    target.rateus = Utils.castView(Utils.findRequiredView(source, R.id.rateus, "field 'rateus'"), R.id.rateus, "field 'rateus'", ImageView.class);
    target.video = Utils.castView(Utils.findRequiredView(source, R.id.video, "field 'video'"), R.id.video, "field 'video'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.nav_photos, "method 'nav_photos'");
    photosView = view;
    view.setOnClickListener(new PhotosClickListener(target));
    view = Utils.findRequiredView(source, R.id.nav_videos, "method 'nav_videos'");
    videosView = view;
    view.setOnClickListener(new VideosClickListener(target));
    // The nav_moreApps row is wired to LockAppsClickListener, so its click calls nav_lockApps
    // rather than a method named for more apps.
    view = Utils.findRequiredView(source, R.id.nav_moreApps, "method 'nav_lockApps'");
    moreAppsView = view;
    view.setOnClickListener(new LockAppsClickListener(target));
    view = Utils.findRequiredView(source, R.id.nav_rateus, "method 'nav_rateus'");
    rateUsView = view;
    view.setOnClickListener(new RateUsClickListener(target));
    view = Utils.findRequiredView(source, R.id.nav_intruders, "method 'nav_intruder'");
    intrudersView = view;
    view.setOnClickListener(new IntruderClickListener(target));
    view = Utils.findRequiredView(source, R.id.nav_audio, "method 'nav_audio'");
    audioView = view;
    view.setOnClickListener(new AudioClickListener(target));
    view = Utils.findRequiredView(source, R.id.nav_documents, "method 'nav_document'");
    documentsView = view;
    view.setOnClickListener(new DocumentClickListener(target));
    // The nav_ad row is separate from the ad row bound above and forwards through
    // NavAdClickListener.
    view = Utils.findRequiredView(source, R.id.nav_ad, "method 'nav_evolvo_ad'");
    navAdView = view;
    view.setOnClickListener(new NavAdClickListener(target));
    view = Utils.findRequiredView(source, R.id.nav_settings, "method 'nav_settings'");
    settingsView = view;
    view.setOnClickListener(new SettingsClickListener(target));
  }

  @Override
  public void unbind() {}
}
