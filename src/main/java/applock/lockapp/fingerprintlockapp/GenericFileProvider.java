/*
 * Content provider that adds nothing to FileProvider. Every override calls straight through to the
 * superclass, so file sharing behaves exactly as FileProvider is configured in the manifest. Each
 * override is final, so a subclass cannot change that behaviour.
 */
package applock.lockapp.fingerprintlockapp;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

/**
 * 通用文件提供者
 */
public class GenericFileProvider extends FileProvider
{

    @Override
    public final boolean onCreate()
    {
        return super.onCreate();
    }

    /**
     * Queries resolve through FileProvider, so only files under the paths it was configured with
     * can be described here.
     */
    @Override
    public final Cursor query( @NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder )
    {
        return super.query( uri, projection, selection, selectionArgs, sortOrder );
    }

    @Override
    public final String getType( @NonNull Uri uri )
    {
        return super.getType( uri );
    }

    @Override
    public final Uri insert( @NonNull Uri uri, ContentValues values )
    {
        return super.insert( uri, values );
    }

    @Override
    public final int delete( @NonNull Uri uri, String selection, String[] selectionArgs )
    {
        return super.delete( uri, selection, selectionArgs );
    }

    @Override
    public final int update( @NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs )
    {
        return super.update( uri, values, selection, selectionArgs );
    }
}
