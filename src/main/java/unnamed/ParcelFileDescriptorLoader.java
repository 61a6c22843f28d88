/*
 * Lets Glide load a content Uri as a ParcelFileDescriptor. LocalUriFetcher calls loadResource to
 * open the Uri through the ContentResolver, and later passes the result to close.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import com.bumptech.glide.load.data.LocalUriFetcher;

import java.io.FileNotFoundException;
import java.io.IOException;

public class ParcelFileDescriptorLoader extends LocalUriFetcher<ParcelFileDescriptor>
{
    public ParcelFileDescriptorLoader(ContentResolver contentResolver,
                                      Uri uri)
    {
        // LocalUriFetcher keeps the resolver and Uri and passes them back into loadResource.
        super(contentResolver, uri);
    }

    @Override
    protected ParcelFileDescriptor loadResource(Uri uri,
                                        ContentResolver contentResolver) throws FileNotFoundException
    {
        // Opened read-only. A null result from the resolver becomes FileNotFoundException, so loadResource
        // never returns null.
        AssetFileDescriptor afd = contentResolver.openAssetFileDescriptor(uri, "r");
        if (afd == null)
        {
            throw new FileNotFoundException("FileDescriptor is null for: " + uri);
        }
        return afd.getParcelFileDescriptor();
    }

    @Override
    protected void close(ParcelFileDescriptor data) throws IOException
    {
        // Closes the descriptor that loadResource returned.
        data.close();
    }

    @Override
    public Class<ParcelFileDescriptor> getDataClass()
    {
        // Reports the produced type so Glide can pair this fetcher with decoders for
        // ParcelFileDescriptor.
        return ParcelFileDescriptor.class;
    }
}
