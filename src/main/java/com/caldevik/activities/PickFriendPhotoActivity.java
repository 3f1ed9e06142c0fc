/*
 * Lets the user pick a photo from their own or a friend's photo albums and returns the chosen
 * photo's full image URL as the activity result. onCreate starts a friends loader; when it
 * succeeds, the friend spinner is filled with "Me" at the top, a friend named in the launching
 * intent may be preselected, and setupScreen wires the album spinner and photo grid. Choosing a
 * friend restarts the albums loader, choosing an album restarts the photos loader, and tapping a
 * photo sets RESULT_OK and finishes. Any failed load opens a retry dialog held in one field, which
 * is dismissed before a new one opens and when the activity is destroyed.
 */
package com.caldevik.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.Spinner;

import com.appspot.caldevik_staging.friends.model.FriendV2;
import com.appspot.caldevik_staging.friends.model.FriendV2Collection;
import com.caldevik.R;
import com.caldevik.analytics.Tracker;
import com.caldevik.content.AlbumsLoader;
import com.caldevik.content.ClientLoaderBase;
import com.caldevik.content.FriendsV2Loader;
import com.caldevik.content.PhotosV2Loader;
import com.caldevik.model.Model;
import com.caldevik.photos.model.Album;
import com.caldevik.photos.model.AlbumCollection;
import com.caldevik.photos.model.PhotoV2;
import com.caldevik.photos.model.PhotoV2Collection;
import com.caldevik.util.LoaderRetryDialog;
import com.caldevik.view.GalleryImageView;
import com.google.inject.Inject;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import roboguice.activity.RoboFragmentActivity;

public class PickFriendPhotoActivity extends RoboFragmentActivity implements LoaderRetryDialog.LoaderRetryDialogInterface
{
    /**
     * Intent extra key; its value is a friend name, matched by substring against the loaded
     * friends.
     */
    public static final String SELECTED_FRIEND_NAME = "SELECTED_FRIEND_NAME";


    @Inject
    Model mModel;

    /**
     * Read from the intent only once friends have loaded, not in onCreate.
     */
    String selectedFriendName;
    private Spinner mFriendsSpinner;
    /**
     * Its rows index into the adapter's own list, where "Me" is always inserted at position 0.
     */
    FriendsV2Adapter mFriendsV2Adapter;

    private Spinner mAlbumSpinner;
    /**
     * Replaced on every successful album load, so onAlbumSelected reads the albums of the latest
     * load.
     */
    PhotoAlbumAdapter mPhotoAlbumAdapter;

    /**
     * Created in setupScreen, which runs after friends load; the photo callback relies on it
     * existing by then.
     */
    GalleryV2Adapter mGalleryAdapter;

    private GridView mGridView;

    /**
     * Grid thumbnails prefer the thumbnail URL and fall back to the full image URL, e.g. an empty
     * thumbnail and image "x" give "x"; if both are empty, getView clears the cell instead.
     */
    private static String getURL(PhotoV2 photo)
    {
        String src = photo.getThumbUrl();
        if(TextUtils.isEmpty(src))
            src = photo.getImageUrl();
        return src;
    }

    /**
     * The full image URL, not the thumbnail, is what the caller receives.
     */
    private static String getSourceURL(PhotoV2 photo)
    {
        return photo.getImageUrl();
    }

    /**
     * Friend whose albums are shown, sent to the photos loader; it is set from getItemId, so a
     * non-numeric friend id becomes "0".
     */
    private String mCurrentFriendId = "0";

    /**
     * At most one retry dialog is referenced at a time; the dialog callbacks clear it.
     */
    private LoaderRetryDialog mLoaderErrorDialog;

    @Inject
    Tracker tracker;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_friend_photo);

        // Both empty-state views stay hidden until the friends result decides which one applies.
        findViewById(R.id.empty_view).setVisibility(View.GONE);
        findViewById(R.id.no_photos_at_all_view).setVisibility(View.GONE);

        setTitle(R.string.activity_title_change_photo);

        tracker.trackScreenView("/facebook-gallery-v2");
        LoaderManager loaderManager = getSupportLoaderManager();

        Bundle args = new Bundle();
        // restartLoader discards any earlier loader with this id, so each start fetches fresh
        // data; each loader type uses its own fixed id.
        loaderManager.restartLoader(3146258, args, mFriendsCallback);
    }


    /**
     * Must run only after the friends callback has looked up mAlbumSpinner, since it sets an
     * adapter and listener on it.
     */
    private void setupScreen()
    {
        // Empty placeholder adapter until the first album load replaces it.
        mPhotoAlbumAdapter = new PhotoAlbumAdapter(this, R.layout.spinner_top_item, 0);
        mPhotoAlbumAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mAlbumSpinner.setAdapter(mPhotoAlbumAdapter);
        mAlbumSpinner.setOnItemSelectedListener(mItemClickListener);




        mGalleryAdapter = new GalleryV2Adapter(this);
        mGridView = (GridView) findViewById(R.id.gridview);
        mGridView.setAdapter(mGalleryAdapter);


        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id)
            {
                // GalleryV2Adapter items are PhotoV2 objects, so the cast matches its getItem.
                PhotoV2 image = (PhotoV2) parent.getAdapter().getItem(position);
                onImageSelected(image);
            }
        });
    }

    /**
     * Returns the full image URL as the result Uri and closes the activity, ending the selection.
     */
    private void onImageSelected(PhotoV2 photo)
    {
        Uri uri = Uri.parse(getSourceURL(photo));
        Intent data = new Intent();
        data.setData(uri);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    private void onAlbumSelected(int position)
    {
        // The grid stays hidden until the new album's photos arrive, so old photos are not shown
        // under the new album.
        mGridView.setVisibility(View.INVISIBLE);
        Album album = mPhotoAlbumAdapter.mAlbums.get(position);
        LoaderManager loaderManager = getSupportLoaderManager();

        Bundle args = new Bundle();
        // The album id and the current friend id travel in the bundle that the photos callback's
        // onCreateLoader reads back.
        args.putString("albumId", (String) album.get("albumId"));
        args.putString("friendId", mCurrentFriendId);
        loaderManager.restartLoader(3223561, args, mPhotosV2Callback);
    }

    /**
     * A friend whose id is "-1" is the placeholder added from the intent name; no albums are
     * requested for it and the empty view is shown instead.
     */
    private void onFriendSelected(int position)
    {
        mAlbumSpinner.setVisibility(View.INVISIBLE);
        // Clears the album selection so the previous friend's album is not left selected.
        mAlbumSpinner.setSelection(-1);
        mGridView.setVisibility(View.INVISIBLE);
        if (mFriendsV2Adapter.hasPhotos(position))
        {
            findViewById(R.id.empty_view).setVisibility(View.GONE);
            LoaderManager loaderManager = getSupportLoaderManager();

            Bundle args = new Bundle();

            // getItemId maps a non-numeric or null id to 0, e.g. "abc" becomes "0".
            mCurrentFriendId = String.valueOf(mFriendsV2Adapter.getItemId(position));
            args.putString("ID", mCurrentFriendId);
            loaderManager.restartLoader(3145730, args, mAlbumLoaderCallback);
        }
        else
        {
            //Display an alert to no friends with photos
            findViewById(R.id.empty_view).setVisibility(View.VISIBLE);
            findViewById(R.id.progress_bar).setVisibility(View.GONE);
        }
    }

    /**
     * One listener serves both spinners; it tells them apart by comparing the parent with
     * mAlbumSpinner, and any other spinner is treated as the friend spinner.
     */
    private AdapterView.OnItemSelectedListener mItemClickListener = new AdapterView.OnItemSelectedListener()
    {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
        {
            if (mAlbumSpinner == parent)
            {
                onAlbumSelected(position);
            }
            else
            {
                onFriendSelected(position);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent)
        {

        }
    };

    private LoaderManager.LoaderCallbacks<FriendV2Collection> mFriendsCallback = new LoaderManager.LoaderCallbacks<FriendV2Collection>()
    {
        @Override
        public Loader<FriendV2Collection> onCreateLoader(int id, Bundle args)
        {
            return new FriendsV2Loader(PickFriendPhotoActivity.this);
        }

        @Override
        public void onLoadFinished(Loader<FriendV2Collection> loader, FriendV2Collection data)
        {
            // On failure nothing is set up; the retry dialog decides whether the loader runs
            // again.
            if (!ClientLoaderBase.getSuccess(data))
            {
                showLoaderErrorDialog(loader, getString(R.string.error_loading_facebook_photos));
                return;
            }

            selectedFriendName = getIntent().getStringExtra(SELECTED_FRIEND_NAME);

            // Default result is a cancel, so leaving without tapping a photo returns
            // RESULT_CANCELED.
            setResult(Activity.RESULT_CANCELED, new Intent());

            mFriendsSpinner = (Spinner) findViewById(R.id.spinner_select_friend);
            mAlbumSpinner = (Spinner) findViewById(R.id.spinner_select_album);

            findViewById(R.id.empty_view).setVisibility(View.GONE);

            // A synthetic "Me" entry carrying the signed-in user's Facebook id, inserted at index
            // 0 in both branches.
            FriendV2 me = new FriendV2();
            me.setName("Me");
            me.setId(mModel.getUser().getFacebookId());

            // With no friends, only "Me" is listed and the no-photos view is shown; setupScreen
            // still runs below.
            if (data.getItems() == null || data.getItems().isEmpty())
            {
                mFriendsV2Adapter = new FriendsV2Adapter(PickFriendPhotoActivity.this, R.layout.spinner_top_item, 0, new ArrayList<FriendV2>());
                mFriendsV2Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                mFriendsSpinner.setAdapter(mFriendsV2Adapter);
                mFriendsV2Adapter.insertFriend(me);
                findViewById(R.id.empty_view).setVisibility(View.GONE);
                findViewById(R.id.progress_bar).setVisibility(View.GONE);
                findViewById(R.id.no_photos_at_all_view).setVisibility(View.VISIBLE);
            }
            else
            {

                // The adapter wraps the loaded item list itself, and insertFriend adds entries
                // directly to it.
                mFriendsV2Adapter = new FriendsV2Adapter(PickFriendPhotoActivity.this, R.layout.spinner_top_item, 0, data.getItems());
                mFriendsV2Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                mFriendsSpinner.setAdapter(mFriendsV2Adapter);
                mFriendsV2Adapter.insertFriend(me);

                // Index 0 selects "Me" by default. Otherwise the first friend whose name contains
                // the extra is chosen, e.g. "Ann" matches "Anna Lee" at index 3; if none matches,
                // a placeholder with id "-1" is inserted right after "Me" at index 1 and selected,
                // which onFriendSelected turns into the empty view.
                int index = 0;
                if (selectedFriendName != null)
                {
                    index = mFriendsV2Adapter.getIndexForFriend(selectedFriendName);
                    if (index == -1)
                    {
                        mFriendsV2Adapter.insertFriend(selectedFriendName, 1);
                        index = 1;
                    }
                }
                mFriendsSpinner.setSelection(index);
                // The listener is attached after setSelection, and from then on each friend choice
                // triggers onFriendSelected.
                mFriendsSpinner.setOnItemSelectedListener(mItemClickListener);
            }
            setupScreen();
        }

        @Override
        public void onLoaderReset(Loader<FriendV2Collection> loader)
        {

        }
    };

    private LoaderManager.LoaderCallbacks<AlbumCollection> mAlbumLoaderCallback = new LoaderManager.LoaderCallbacks<AlbumCollection>()
    {
        @Override
        public Loader<AlbumCollection> onCreateLoader(int id, Bundle bundle)
        {
            // The "ID" key is the one onFriendSelected puts in the bundle.
            String idUser = bundle.getString("ID");
            return new AlbumsLoader(PickFriendPhotoActivity.this, idUser);
        }

        @Override
        public void onLoadFinished(Loader<AlbumCollection> loader, AlbumCollection data)
        {
            if (ClientLoaderBase.getSuccess(data))
            {
                // A fresh adapter per load replaces the placeholder one; selecting position 0
                // picks the first album.
                mPhotoAlbumAdapter = new PhotoAlbumAdapter(PickFriendPhotoActivity.this, R.layout.spinner_top_item, 0);
                mPhotoAlbumAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                mPhotoAlbumAdapter.setAlbums(data.getItems());
                mAlbumSpinner.setVisibility(View.VISIBLE);
                mAlbumSpinner.setAdapter(mPhotoAlbumAdapter);
                mAlbumSpinner.setSelection(0);
            }
            else
            {
                showLoaderErrorDialog(loader, getString(R.string.error_loading_albums));
            }
        }

        @Override
        public void onLoaderReset(Loader<AlbumCollection> loader)
        {
        }
    };

    private LoaderManager.LoaderCallbacks<PhotoV2Collection> mPhotosV2Callback = new LoaderManager.LoaderCallbacks<PhotoV2Collection>()
    {
        @Override
        public Loader<PhotoV2Collection> onCreateLoader(int id, Bundle bundle)
        {
            String albumId = bundle.getString("albumId");
            String friendId = bundle.getString("friendId");
            return new PhotosV2Loader(PickFriendPhotoActivity.this, albumId, friendId);
        }

        @Override
        public void onLoadFinished(Loader<PhotoV2Collection> loader, PhotoV2Collection data)
        {
            if (ClientLoaderBase.getSuccess(data))
            {
                // An album with no photos only hides the progress bar, and the grid stays
                // invisible.
                if (data.getItems() != null && data.getItems().size() > 0)
                {
                    mGalleryAdapter.setImages(data.getItems());

                    // Posting defers scrolling to the top and showing the grid until the grid has
                    // handled the data change.
                    mGridView.post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            mGridView.setSelection(0);
                            mGridView.setVisibility(View.VISIBLE);
                        }
                    });
                }
                else
                {
                    findViewById(R.id.progress_bar).setVisibility(View.GONE);
                }
            }
            else
            {
                showLoaderErrorDialog(loader, getString(R.string.error_loading_facebook_photos));
            }
        }

        @Override
        public void onLoaderReset(Loader<PhotoV2Collection> loader)
        {
        }
    };

    /**
     * Any open dialog is dismissed first so only one exists, and none is shown while the activity
     * is finishing. Passing this as the interface lets the dialog report a restart or cancel back
     * here.
     */
    public void showLoaderErrorDialog(Loader loader, String explanation)
    {
        if (mLoaderErrorDialog != null)
        {
            mLoaderErrorDialog.dismiss();
            mLoaderErrorDialog = null;
        }

        if (!isFinishing())
        {
            mLoaderErrorDialog = new LoaderRetryDialog(this, loader, explanation, this);
            mLoaderErrorDialog.show();
        }
    }

    /**
     * The dialog is ending, so the reference is dropped and the next error opens a new one.
     */
    @Override
    public void onLoaderWillRestart(Loader loader)
    {
        mLoaderErrorDialog = null;
    }

    @Override
    public void onLoaderCanceled(Loader loader)
    {
        mLoaderErrorDialog = null;
    }

    /**
     * The dialog is dismissed before destruction so it does not stay attached to the finished
     * activity's window.
     */
    @Override
    protected void onDestroy()
    {
        if (mLoaderErrorDialog != null)
        {
            mLoaderErrorDialog.dismiss();
            mLoaderErrorDialog = null;
        }
        super.onDestroy();
    }


    /**
     * Spinner adapter that serves rows from mAlbums rather than from ArrayAdapter's own storage,
     * which is why getItem, getItemId and getCount are overridden together.
     */
    private static class PhotoAlbumAdapter extends ArrayAdapter<CharSequence>
    {
        private String friendName = "";

        private List<Album> mAlbums = new ArrayList<Album>();

        public PhotoAlbumAdapter(Context context, int resource, int textViewResourceId)
        {
            super(context, resource, textViewResourceId);
        }

        /**
         * Copies into a new list, so later changes to the caller's list do not reach the adapter;
         * null gives an empty list.
         */
        public void setAlbums(List<Album> albums)
        {
            mAlbums = new ArrayList<Album>();
            if (albums != null)
            {
                mAlbums.addAll(albums);
            }
            notifyDataSetChanged();
        }

        @Override
        public CharSequence getItem(int position)
        {
            // The album's "title" entry is the text shown in the spinner.
            return (String) mAlbums.get(position).get("title");
        }

        @Override
        public long getItemId(int position)
        {
            String albumId = (String) mAlbums.get(position).get("albumId");

            // Digit-only ids are parsed, e.g. "123" gives 123, while "a1" gives -1234.
            return TextUtils.isDigitsOnly(albumId) ? Long.parseLong(albumId) : -1234;
        }

        @Override
        public int getCount()
        {
            return mAlbums.size();
        }
    }


    /**
     * Friend spinner adapter backed by the list passed in, which the insert methods change in
     * place.
     */
    private static class FriendsV2Adapter extends ArrayAdapter<String>
    {

        List<FriendV2> data;

        public FriendsV2Adapter(Context context, int resource, int textViewResourceId, List<FriendV2> data)
        {
            super(context, resource, textViewResourceId);
            this.data = data;
        }

        @Override
        public String getItem(int position)
        {
            FriendV2 friend = data.get(position);
            return friend.getName();
        }

        @Override
        public long getItemId(int position)
        {
            String id = data.get(position).getId();
            // Null or non-numeric ids give 0, e.g. "42" gives 42 and "x9" gives 0; this id becomes
            // mCurrentFriendId.
            return id != null && TextUtils.isDigitsOnly(id) ? Long.valueOf(id) : 0;
        }

        @Override
        public int getCount()
        {
            return data.size();
        }

        /**
         * Only the placeholder created by insertFriend(String, int) carries the id "-1".
         */
        public boolean hasPhotos(int position)
        {
            // Friends who don't have photos should have a negative ID
            return !"-1".equals(data.get(position).getId());
        }

        /**
         * Always inserts at the front, so "Me" sits at position 0.
         */
        public void insertFriend(FriendV2 me)
        {
            data.add(0, me);
            notifyDataSetChanged();
        }

        public void insertFriend(String aSelectedFriendName, int index)
        {
            FriendV2 friendV2 = new FriendV2();
            friendV2.setName(aSelectedFriendName);
            friendV2.setId("-1");

            data.add(index, friendV2);
            notifyDataSetChanged();
        }


        /**
         * Returns the first index whose name contains the text, matched case-sensitively by
         * String.contains, or -1 when none does.
         */
        public int getIndexForFriend(String nameToSearch)
        {
            for (int i = 0; i < data.size(); i++)
            {
                FriendV2 f = data.get(i);
                if (f.getName().contains(nameToSearch))
                {
                    return i;
                }
            }

            return -1;
        }
    }

    /**
     * Grid adapter that keeps a reference to the list passed to setImages rather than a copy.
     */
    private static class GalleryV2Adapter extends BaseAdapter
    {
        private Context context;
        private List<PhotoV2> photos;

        public GalleryV2Adapter(Context context)
        {
            this.context = context;
            photos = new ArrayList<PhotoV2>();
        }

        public void setImages(List<PhotoV2> photos)
        {
            this.photos = photos;

            notifyDataSetChanged();
        }

        @Override
        public int getCount()
        {
            return photos.size();
        }

        @Override
        public Object getItem(int i)
        {
            return photos.get(i);
        }

        @Override
        public long getItemId(int i)
        {
            return i;
        }

        /**
         * Recycles the passed view when present. A cell with a URL loads it through Picasso over a
         * white placeholder; a cell without one is cleared to the same background so a recycled
         * view does not keep the previous photo.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup)
        {
            GalleryImageView img;

            if (view == null)
            {
                img = (GalleryImageView) LayoutInflater.from(context).inflate(R.layout.gallery_item_photo, viewGroup, false);
            }
            else
            {
                img = (GalleryImageView) view;
            }

            PhotoV2 photo = photos.get(i);

            String src = getURL(photo);
            if (!TextUtils.isEmpty(src))
            {
                Picasso.with(context).load(src).placeholder(R.drawable.rect_white_background).into(img);

            }
            else
            {
                img.clearImage(R.drawable.rect_white_background);
            }

            return img;

        }
    }
}
