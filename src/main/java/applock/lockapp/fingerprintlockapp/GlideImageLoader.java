/*
 * One stateless class serves three roles. It loads album images into ImageViews through Glide, it
 * reads a JSON number and scales it by a factor, and it supplies the current value flag from
 * FlagSource.
 */
package applock.lockapp.fingerprintlockapp;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import parser.JsonUtils;
import parser.ValueParser;
import flags.FlagSource;
import parser.JsonParseException;
import parser.JsonReader;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.AlbumLoader;
import flags.FlagSupplier;

/**
 * Implementation of {@link AlbumLoader} using Glide.
 */
public final class GlideImageLoader implements AlbumLoader, ValueParser, FlagSupplier {
    /**
     * These are two separate instances of a class that has no fields, so they behave the same.
     */
    public static final GlideImageLoader glideLoader = new GlideImageLoader();
    public static final GlideImageLoader stringLoader = new GlideImageLoader();

    @Override // parser.ValueParser
    public final Object parse(JsonReader reader, float scale) throws JsonParseException {
        // Example: a JSON value of 1.5 with scale 2 returns Float 3.0. The result is boxed because
        // parse returns Object.
        return Float.valueOf(JsonUtils.readFloat(reader) * scale);
    }

    @Override // com.yanzhenjie.album.AlbumLoader
    public final void load(ImageView imageView, AlbumFile mediaItem) {
        String path = mediaItem.getPath();
        // Glide loads the item's file path into the view, using the view's own Context.
        Glide.with(imageView.getContext()).load(path).into(imageView);
    }

    @Override // com.yanzhenjie.album.AlbumLoader
    public final void load(ImageView imageView, String str) {
        Glide.with(imageView.getContext()).load(str).into(imageView);
    }

    @Override // flags.FlagSupplier
    public final Object get() {
        // The flag is read from FlagSource on every call, so nothing is cached here.
        return FlagSource.instance.get().getValueFlag();
    }
}
