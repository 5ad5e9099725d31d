package applock.lockapp.fingerprintlockapp;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;

/**
 * 通用文件提供者
 */
public class GenericFileProvider extends ContentProvider
{

    @Override
    public final boolean onCreate()
    {
        // Returning false reports that the provider did not load successfully.
        return false;
    }

    @Override
    public final Cursor query( @NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder )
    {
        return null;
    }

    @Override
    public final String getType( @NonNull Uri uri )
    {
        return null;
    }

    @Override
    public final Uri insert( @NonNull Uri uri, ContentValues values )
    {
        return null;
    }

    @Override
    public final int delete( @NonNull Uri uri, String selection, String[] selectionArgs )
    {
        return 0;
    }

    @Override
    public final int update( @NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs )
    {
        return 0;
    }
}
