/*
 * An Android screen that turns one photo into mirrored collages, colour filters, frame overlays
 * and stickers, then saves the result. onCreate loads the photo from the path in the "imageUri"
 * extra, downsamples it and rotates it by its EXIF tag into sourceBitmap. A filter tap rebuilds
 * workingBitmap from sourceBitmap on the GPU, and a collage tap places plain or flipped copies of
 * workingBitmap into up to five image views. Both listeners share layoutMode, so a new filter is
 * redrawn in the current collage. Saving captures the square canvas as a JPEG, copies it to a
 * numbered file, asks the media scanner to index it, opens the share screen and closes this one.
 */
package com.dravera.mirror.photo.editor.collage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.media.ExifInterface;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.dravera.mirror.photo.editor.collage.filter.Instagram1977Filter;
import com.dravera.mirror.photo.editor.collage.filter.InstagramAmaroFilter;
import com.dravera.mirror.photo.editor.collage.filter.InstagramBrannanFilter;
import com.dravera.mirror.photo.editor.collage.filter.InstagramEarlybirdFilter;
import com.dravera.mirror.photo.editor.collage.filter.InstagramHefeFilter;
import com.dravera.mirror.photo.editor.collage.filter.InstagramHudsonFilter;
import com.dravera.mirror.photo.editor.collage.filter.InstagramInkwellFilter;
import com.dravera.mirror.photo.editor.collage.filter.InstagramLomoFilter;
import com.dravera.mirror.photo.editor.collage.filter.InstagramLordKelvinFilter;
import com.dravera.mirror.photo.editor.collage.filter.InstagramNashvilleFilter;
import com.dravera.mirror.photo.editor.collage.filter.InstagramRiseFilter;
import com.dravera.mirror.photo.editor.collage.filter.InstagramSierraFilter;
import com.dravera.mirror.photo.editor.collage.filter.InstagramSutroFilter;
import com.dravera.mirror.photo.editor.collage.filter.InstagramToasterFilter;
import com.dravera.mirror.photo.editor.collage.filter.InstagramValenciaFilter;
import com.dravera.mirror.photo.editor.collage.filter.InstagramWaldenFilter;
import com.dravera.mirror.photo.editor.collage.filter.InstagramXProIIFilter;
import com.dravera.mirror.photo.editor.collage.multitouch.entity.EditableItem;
import com.dravera.mirror.photo.editor.collage.multitouch.entity.StickerItem;
import com.dravera.mirror.photo.editor.collage.multitouch.photosortr.PhotoSortrView;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImage3x3ConvolutionFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageAddBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageAlphaBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageChromaKeyBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageColorBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageColorBurnBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageColorDodgeBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageDarkenBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageDifferenceBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageDirectionalSobelEdgeDetectionFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageDissolveBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageDivideBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageExclusionBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHardLightBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHueBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLightenBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLinearBurnBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLuminosityBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMultiplyBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageNormalBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageOpacityFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageOverlayBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImagePixelationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageScreenBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSobelEdgeDetection;
import jp.co.cyberagent.android.gpuimage.GPUImageSoftLightBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSourceOverBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSubtractBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageTwoInputFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageWhiteBalanceFilter;

/**
 * Handles the five toolbar buttons itself through onClick. The four RecyclerView grids report taps
 * through ItemClickHelper listeners that are created in onCreate.
 */
public class MasterActivity extends Activity implements View.OnClickListener {


	/**
	 * Only one of these four panels is meant to be open at a time. hideAllPanels hides all four,
	 * and onBackPressed reads their visibility to decide whether Back closes a panel or leaves the
	 * screen.
	 */
	private RelativeLayout stickerPanel;
	private RelativeLayout framePanel;
	private RelativeLayout mirrorPanel;
	private RelativeLayout filterPanel;
	/**
	 * The square editing area. onCreate and every collage choice resize it to screenWidth by
	 * screenWidth, and saveImage writes its drawing cache to disk.
	 */
	private RelativeLayout canvasLayout;

	/**
	 * Hosts the stickers. It stays visible the whole time but only reacts to touches while the
	 * sticker tab is active.
	 */
	private PhotoSortrView photoSorter;
	/**
	 * Grows by one item per sticker tap and is never cleared here. The whole list is handed to
	 * photoSorter again after each addition.
	 */
	public ArrayList<EditableItem> stickers;
	/**
	 * Holds the right_to_left animation loaded by the most recent show*Panel call.
	 */
	private Animation slideAnimation;
	/**
	 * Which views are in use depends on layoutMode. The first is filled in every mode, the second
	 * in modes 1–17, the third in 10–12, and the fourth and fifth only in 13–17.
	 */
	private CustomView firstImageView, secondImageView, thirdImageView,
			fourthImageView, fifthImageView;
	/**
	 * Each grid gets its ThumbnailAdapter again whenever its toolbar button is pressed. onCreate
	 * sets an adapter only on mirrorGrid and filterGrid.
	 */
	private RecyclerView stickerGrid, frameGrid, mirrorGrid, filterGrid;

	/**
	 * sourceBitmap is the decoded, downsampled and EXIF-rotated photo and is not reassigned after
	 * onCreate. workingBitmap starts as an immutable copy of it and is replaced by each filter
	 * result, so filters never stack on one another.
	 */
	private Bitmap sourceBitmap, workingBitmap;

	/**
	 * Turns a filter-grid position into a GPUImageFilter through the order of its filterTypes
	 * list.
	 */
	private FilterFactory filterFactory;
	/**
	 * One GPUImage instance is reused for every filter tap. Its image is released with deleteImage
	 * after each render.
	 */
	private GPUImage gpuImage;
	/**
	 * Staging JPEG that saveImage writes before copying it to the numbered destination. onDestroy
	 * deletes it.
	 */
	private File tempFile;
	/**
	 * screenWidth sets both sides of the square canvas and the target box given to BitmapScaler in
	 * loadBitmap. It must be read before either of those runs.
	 */
	private int screenWidth, screenHeight;
	/**
	 * Set by onClick: 1 for stickers, 2 for frames, 3 for filters, 4 for collages. Only the filter
	 * listener checks it, and it ignores taps unless the value is 3.
	 */
	private int activeTab;
	/**
	 * Collage layout index 0–17, the same as the tapped position in mirrorGrid. The filter
	 * listener reads it to redraw the views with the matching flips.
	 */
	private int layoutMode;
	/**
	 * Set to true by the save button just before saveImage. saveImage opens the share screen only
	 * when it is true.
	 */
	private boolean saveRequested;

	private StartAppAd startAppAd;

	/**
	 * Shows the chosen frame as its background drawable, so it draws over the canvas.
	 */
	private ImageView frameImageView;
	/**
	 * Indexed directly by the frame-grid position, so it must stay the same length and order as
	 * frameThumbs (16 each). Position 0 clears the background instead of using frame_0.
	 */
	private int[] frameResources = { R.drawable.frame_0, R.drawable.frame_1,
			R.drawable.frame_2, R.drawable.frame_3, R.drawable.frame_4,
			R.drawable.frame_5, R.drawable.frame_6, R.drawable.frame_7,
			R.drawable.frame_8, R.drawable.frame_9, R.drawable.frame_10,
			R.drawable.frame_11, R.drawable.frame_12, R.drawable.frame_13,
			R.drawable.frame_14, R.drawable.frame_15};
	/**
	 * Thumbnails for frameGrid, one per entry in frameResources.
	 */
	private int[] frameThumbs = { R.mipmap.thumb_frame_0,
			R.mipmap.thumb_frame_1, R.mipmap.thumb_frame_2,
			R.mipmap.thumb_frame_3, R.mipmap.thumb_frame_4,
			R.mipmap.thumb_frame_5, R.mipmap.thumb_frame_6,
			R.mipmap.thumb_frame_7, R.mipmap.thumb_frame_8,
			R.mipmap.thumb_frame_9, R.mipmap.thumb_frame_10,
			R.mipmap.thumb_frame_11, R.mipmap.thumb_frame_12,
			R.mipmap.thumb_frame_13, R.mipmap.thumb_frame_14,
			R.mipmap.thumb_frame_15};
	/**
	 * 18 thumbnails, one for each collage case 0–17 in the mirror listener. Adding a thumbnail
	 * needs a matching case.
	 */
	private static final int[] collageThumbs = { R.mipmap.btn_1, R.mipmap.btn_2,
			R.mipmap.btn_3, R.mipmap.btn_4, R.mipmap.btn_5, R.mipmap.btn_6,
			R.mipmap.btn_7, R.mipmap.btn_8, R.mipmap.btn_9, R.mipmap.btn_10,
			R.mipmap.btn_11, R.mipmap.btn_12, R.mipmap.btn_13,R.mipmap.btn_14,
			R.mipmap.btn_15,R.mipmap.btn_16,R.mipmap.btn_17, R.mipmap.btn_18 };
	/**
	 * 23 thumbnails in the same order as FilterFactory.filterTypes. Position n applies
	 * filterTypes.get(n).
	 */
	private static final int[] filterThumbs = { R.mipmap.filter1,
			R.mipmap.filter2, R.mipmap.filter3, R.mipmap.filter4,
			R.mipmap.filter5, R.mipmap.filter6, R.mipmap.filter7,
			R.mipmap.filter8, R.mipmap.filter9, R.mipmap.filter10,
			R.mipmap.filter11, R.mipmap.filter12, R.mipmap.filter13,
			R.mipmap.filter14, R.mipmap.filter15, R.mipmap.filter16,
			R.mipmap.filter17, R.mipmap.filter18, R.mipmap.filter19,
			R.mipmap.filter20, R.mipmap.filter21, R.mipmap.filter22,
			R.mipmap.filter23 };
	/**
	 * Used both as the sticker-grid thumbnails and as the resource decoded at full size when a
	 * sticker is tapped.
	 */
	private int[] stickerResources = { R.mipmap.sticker1, R.mipmap.sticker2,
			R.mipmap.sticker3, R.mipmap.sticker4, R.mipmap.sticker5,
			R.mipmap.sticker6, R.mipmap.sticker7, R.mipmap.sticker8,
			R.mipmap.sticker9, R.mipmap.sticker10, R.mipmap.sticker11,
			R.mipmap.sticker12, R.mipmap.sticker13, R.mipmap.sticker14,
			R.mipmap.sticker15, R.mipmap.sticker16, R.mipmap.sticker17,
			R.mipmap.sticker18, R.mipmap.sticker19, R.mipmap.sticker20,
			R.mipmap.sticker21, R.mipmap.sticker22, R.mipmap.sticker23,
			R.mipmap.sticker24, R.mipmap.sticker25 };
	/**
	 * The collage cases change the orientation of mainLayout and innerLayout1 and show or hide the
	 * image layouts. Together these pick how the visible image views are arranged.
	 */
	private LinearLayout mainLayout;
	private LinearLayout firstImageLayout;
	private LinearLayout secondImageLayout;
	private LinearLayout thirdImageLayout;
	private LinearLayout innerLayout1;
	private LinearLayout innerLayout2;

	/**
	 * Sets up every view, grid and listener, then shows the photo in collage mode 1. The listeners
	 * read the image-view fields only when tapped, so those fields can be looked up after the
	 * listeners are registered.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before any findViewById call, which would otherwise return null.
		setContentView(R.layout.activity_master);

		// Load Screen Metrics
		loadScreenMetrics();

		// Temp File
		prepareTempFile();

		// StartApp ads
		startAppAd = new StartAppAd(this);

		// GPU
		gpuImage = new GPUImage(this);
		// Built once. Its list order fixes which filter each grid position applies.
		filterFactory = new FilterFactory();

		// Canvas
		canvasLayout = (RelativeLayout) findViewById(R.id.mLayout);

		// Frame overlay view. The frame listener sets or clears its background.
		frameImageView = (ImageView) findViewById(R.id.frameImageView);

		// Each button is routed to onClick, which switches on the view id.
		findViewById(R.id.collageBtn).setOnClickListener(this);
		findViewById(R.id.filterBtn).setOnClickListener(this);
		findViewById(R.id.saveBtn).setOnClickListener(this);
		findViewById(R.id.stickerBtn).setOnClickListener(this);
		findViewById(R.id.frameBtn).setOnClickListener(this);

		// PANELS AND GRIDS
		framePanel = (RelativeLayout) findViewById(R.id.panelframesGallery);
		// Each panel holds one grid. Panels are shown with a slide animation by the show*Panel
		// helpers.
		mirrorPanel = (RelativeLayout) findViewById(R.id.panelMirror);
		filterPanel = (RelativeLayout) findViewById(R.id.panelfilterGallery);
		stickerPanel = (RelativeLayout) findViewById(R.id.panelstickerGallery);

		stickers = new ArrayList<EditableItem>();
		// The stickers list is created before the view is looked up, so addSticker can add to it
		// from the first tap.
		photoSorter = (PhotoSortrView) findViewById(R.id.photoSorter);



		photoSorter.setVisibility(View.VISIBLE);
		// Touches go through to the canvas until the sticker button turns sticker handling on.
		photoSorter.setPhotoSorterActive(false);
		mirrorGrid = (RecyclerView) findViewById(R.id.mirrorGridView);
		// The column count comes from the screen width in dp. A 360 dp wide screen gives 5
		// columns.
		mirrorGrid.setLayoutManager(new GridLayoutManager(this, getColumnCount(this)));

		/*insert adapter to grid*/
		mirrorGrid.setAdapter(new ThumbnailAdapter(this, collageThumbs));


		// Collage picker. Each position sets layoutMode, fills the needed image views with
		// workingBitmap or flipped copies of it, shows or hides the image layouts and sets both
		// orientations. Flip type 2 mirrors left to right, type 1 top to bottom, and both together
		// turn the image 180°.
		mirrorGrid.addOnItemTouchListener(new ItemClickHelper(this, new ItemClickHelper.OnItemClickListener() {
			@Override
			public void onItemClick(View view, int pos) {

				// Each case sets layoutMode to its own position. The filter listener relies on
				// this to repeat the same flips for a new filter.
				switch (pos) {
					case 0:
						// Single image: the second and third layouts and innerLayout2 are hidden,
						// so the first layout takes all the space.
						layoutMode = 0;
						firstImageView.setImageBitmap(workingBitmap);

						secondImageLayout.setVisibility(View.GONE);
						thirdImageLayout.setVisibility(View.GONE);
						innerLayout2.setVisibility(View.GONE);

						// MATCH_PARENT with weight 1 makes the visible layouts split their parent
						// equally. The same params object is shared by every layout set in the
						// case.
						LinearLayout.LayoutParams p0 = new LinearLayout.LayoutParams(
								LayoutParams.MATCH_PARENT,
								LayoutParams.MATCH_PARENT);
						p0.weight = 1f;

						firstImageLayout.setLayoutParams(p0);
						innerLayout1.setOrientation(LinearLayout.HORIZONTAL);
						mainLayout.setOrientation(LinearLayout.HORIZONTAL);
						break;

					case 1:
						// The original sits next to a left-right mirror. This is also the mode
						// onCreate starts in.
						layoutMode = 1;
						firstImageView.setImageBitmap(workingBitmap);
						secondImageView.setImageBitmap(flipBitmap(workingBitmap,
								2));

						secondImageLayout.setVisibility(View.VISIBLE);
						thirdImageLayout.setVisibility(View.GONE);
						innerLayout2.setVisibility(View.GONE);

						LinearLayout.LayoutParams p1 = new LinearLayout.LayoutParams(
								LayoutParams.MATCH_PARENT,
								LayoutParams.MATCH_PARENT);
						p1.weight = 1f;

						firstImageLayout.setLayoutParams(p1);
						secondImageLayout.setLayoutParams(p1);
						innerLayout1.setOrientation(LinearLayout.HORIZONTAL);
						mainLayout.setOrientation(LinearLayout.HORIZONTAL);
						break;
					case 2:
						// The mirrored copy comes first and the original second, with the same
						// horizontal arrangement as mode 1.
						layoutMode = 2;
						firstImageView.setImageBitmap(flipBitmap(workingBitmap,
								2));
						secondImageView.setImageBitmap(workingBitmap);

						secondImageLayout.setVisibility(View.VISIBLE);
						thirdImageLayout.setVisibility(View.GONE);
						innerLayout2.setVisibility(View.GONE);

						LinearLayout.LayoutParams p2 = new LinearLayout.LayoutParams(
								LayoutParams.MATCH_PARENT,
								LayoutParams.MATCH_PARENT);
						p2.weight = 1f;

						firstImageLayout.setLayoutParams(p2);
						secondImageLayout.setLayoutParams(p2);
						innerLayout1.setOrientation(LinearLayout.HORIZONTAL);
						mainLayout.setOrientation(LinearLayout.HORIZONTAL);
						break;
					case 3:
						// The second view gets a top-bottom flip while both orientations stay
						// horizontal.
						layoutMode = 3;
						firstImageView.setImageBitmap(workingBitmap);
						secondImageView.setImageBitmap(flipBitmap(workingBitmap,
								1));

						secondImageLayout.setVisibility(View.VISIBLE);
						thirdImageLayout.setVisibility(View.GONE);
						innerLayout2.setVisibility(View.GONE);

						LinearLayout.LayoutParams p3 = new LinearLayout.LayoutParams(
								LayoutParams.MATCH_PARENT,
								LayoutParams.MATCH_PARENT);
						p3.weight = 1f;

						firstImageLayout.setLayoutParams(p3);
						secondImageLayout.setLayoutParams(p3);
						innerLayout1.setOrientation(LinearLayout.HORIZONTAL);
						mainLayout.setOrientation(LinearLayout.HORIZONTAL);
						break;
					case 4:
						// Two unflipped copies, horizontal.
						layoutMode = 4;
						firstImageView.setImageBitmap(workingBitmap);
						secondImageView.setImageBitmap(workingBitmap);

						secondImageLayout.setVisibility(View.VISIBLE);
						thirdImageLayout.setVisibility(View.GONE);
						innerLayout2.setVisibility(View.GONE);

						LinearLayout.LayoutParams p4 = new LinearLayout.LayoutParams(
								LayoutParams.MATCH_PARENT,
								LayoutParams.MATCH_PARENT);
						p4.weight = 1f;

						firstImageLayout.setLayoutParams(p4);
						secondImageLayout.setLayoutParams(p4);
						innerLayout1.setOrientation(LinearLayout.HORIZONTAL);
						mainLayout.setOrientation(LinearLayout.HORIZONTAL);
						break;
					case 5:
						// Two unflipped copies, but with both orientations set to vertical, unlike
						// mode 4.
						layoutMode = 5;
						firstImageView.setImageBitmap(workingBitmap);
						secondImageView.setImageBitmap(workingBitmap);

						secondImageLayout.setVisibility(View.VISIBLE);
						thirdImageLayout.setVisibility(View.GONE);
						innerLayout2.setVisibility(View.GONE);

						LinearLayout.LayoutParams p5 = new LinearLayout.LayoutParams(
								LayoutParams.MATCH_PARENT,
								LayoutParams.MATCH_PARENT);
						p5.weight = 1f;

						firstImageLayout.setLayoutParams(p5);
						secondImageLayout.setLayoutParams(p5);
						innerLayout1.setOrientation(LinearLayout.VERTICAL);
						mainLayout.setOrientation(LinearLayout.VERTICAL);
						break;
					case 6:
						// Applying flips 2 and 1 one after the other turns the second copy 180°,
						// in a vertical arrangement.
						layoutMode = 6;
						firstImageView.setImageBitmap(workingBitmap);
						secondImageView.setImageBitmap(flipBitmap(flipBitmap(
								workingBitmap, 2), 1));

						secondImageLayout.setVisibility(View.VISIBLE);
						thirdImageLayout.setVisibility(View.GONE);
						innerLayout2.setVisibility(View.GONE);

						LinearLayout.LayoutParams p6 = new LinearLayout.LayoutParams(
								LayoutParams.MATCH_PARENT,
								LayoutParams.MATCH_PARENT);
						p6.weight = 1f;

						firstImageLayout.setLayoutParams(p6);
						secondImageLayout.setLayoutParams(p6);
						innerLayout1.setOrientation(LinearLayout.VERTICAL);
						mainLayout.setOrientation(LinearLayout.VERTICAL);
						break;
					case 7:
						// The left-right mirror comes first and the original second, vertical.
						layoutMode = 7;
						firstImageView.setImageBitmap(flipBitmap(workingBitmap,
								2));
						secondImageView.setImageBitmap(workingBitmap);

						secondImageLayout.setVisibility(View.VISIBLE);
						thirdImageLayout.setVisibility(View.GONE);
						innerLayout2.setVisibility(View.GONE);

						LinearLayout.LayoutParams p7 = new LinearLayout.LayoutParams(
								LayoutParams.MATCH_PARENT,
								LayoutParams.MATCH_PARENT);
						p7.weight = 1f;

						firstImageLayout.setLayoutParams(p7);
						secondImageLayout.setLayoutParams(p7);
						innerLayout1.setOrientation(LinearLayout.VERTICAL);
						mainLayout.setOrientation(LinearLayout.VERTICAL);
						break;
					case 8:
						// A top-bottom flip comes first and the original second, vertical.
						layoutMode = 8;
						firstImageView.setImageBitmap(flipBitmap(workingBitmap,
								1));
						secondImageView.setImageBitmap(workingBitmap);

						secondImageLayout.setVisibility(View.VISIBLE);
						thirdImageLayout.setVisibility(View.GONE);
						innerLayout2.setVisibility(View.GONE);

						LinearLayout.LayoutParams p8 = new LinearLayout.LayoutParams(
								LayoutParams.MATCH_PARENT,
								LayoutParams.MATCH_PARENT);
						p8.weight = 1f;

						firstImageLayout.setLayoutParams(p8);
						secondImageLayout.setLayoutParams(p8);
						innerLayout1.setOrientation(LinearLayout.VERTICAL);
						mainLayout.setOrientation(LinearLayout.VERTICAL);
						break;
					case 9:
						// The original comes first and a top-bottom flip second, vertical.
						layoutMode = 9;
						firstImageView.setImageBitmap(workingBitmap);
						secondImageView.setImageBitmap(flipBitmap(workingBitmap,
								1));

						secondImageLayout.setVisibility(View.VISIBLE);
						thirdImageLayout.setVisibility(View.GONE);
						innerLayout2.setVisibility(View.GONE);

						LinearLayout.LayoutParams p9 = new LinearLayout.LayoutParams(
								LayoutParams.MATCH_PARENT,
								LayoutParams.MATCH_PARENT);
						p9.weight = 1f;

						firstImageLayout.setLayoutParams(p9);
						secondImageLayout.setLayoutParams(p9);
						innerLayout1.setOrientation(LinearLayout.VERTICAL);
						mainLayout.setOrientation(LinearLayout.VERTICAL);
						break;
					case 10:
						// Three unflipped copies, horizontal. Modes 10–12 are the only ones that
						// make thirdImageLayout visible.
						layoutMode = 10;
						secondImageLayout.setVisibility(View.VISIBLE);
						thirdImageLayout.setVisibility(View.VISIBLE);

						firstImageView.setImageBitmap(workingBitmap);
						secondImageView.setImageBitmap(workingBitmap);
						thirdImageView.setImageBitmap(workingBitmap);

						LinearLayout.LayoutParams p10 = new LinearLayout.LayoutParams(
								LayoutParams.MATCH_PARENT,
								LayoutParams.MATCH_PARENT);
						p10.weight = 1f;

						firstImageLayout.setLayoutParams(p10);
						secondImageLayout.setLayoutParams(p10);
						thirdImageLayout.setLayoutParams(p10);

						innerLayout2.setVisibility(View.GONE);

						innerLayout1.setOrientation(LinearLayout.HORIZONTAL);
						mainLayout.setOrientation(LinearLayout.HORIZONTAL);
						break;
					case 11:
						// All three views show the left-right mirror, horizontal.
						layoutMode = 11;
						secondImageLayout.setVisibility(View.VISIBLE);
						thirdImageLayout.setVisibility(View.VISIBLE);

						firstImageView.setImageBitmap(flipBitmap(workingBitmap,
								2));
						secondImageView.setImageBitmap(flipBitmap(
								workingBitmap, 2));
						thirdImageView.setImageBitmap(flipBitmap(workingBitmap,
								2));

						LinearLayout.LayoutParams p11 = new LinearLayout.LayoutParams(
								LayoutParams.MATCH_PARENT,
								LayoutParams.MATCH_PARENT);
						p11.weight = 1f;

						firstImageLayout.setLayoutParams(p11);
						secondImageLayout.setLayoutParams(p11);
						thirdImageLayout.setLayoutParams(p11);

						innerLayout2.setVisibility(View.GONE);

						innerLayout1.setOrientation(LinearLayout.HORIZONTAL);
						mainLayout.setOrientation(LinearLayout.HORIZONTAL);
						break;
					case 12:
						// Three unflipped copies, vertical.
						layoutMode = 12;
						secondImageLayout.setVisibility(View.VISIBLE);
						thirdImageLayout.setVisibility(View.VISIBLE);

						firstImageView.setImageBitmap(workingBitmap);
						secondImageView.setImageBitmap(workingBitmap);
						thirdImageView.setImageBitmap(workingBitmap);

						innerLayout2.setVisibility(View.GONE);

						LinearLayout.LayoutParams p12 = new LinearLayout.LayoutParams(
								LayoutParams.MATCH_PARENT,
								LayoutParams.MATCH_PARENT);
						p12.weight = 1f;

						firstImageLayout.setLayoutParams(p12);
						secondImageLayout.setLayoutParams(p12);
						thirdImageLayout.setLayoutParams(p12);

						innerLayout1.setOrientation(LinearLayout.VERTICAL);
						mainLayout.setOrientation(LinearLayout.VERTICAL);
						break;
					case 13:
						// Four-view modes 13–17 show innerLayout2, the only modes that fill
						// fourthImageView and fifthImageView. innerLayout1 is horizontal inside a
						// vertical mainLayout, and only the first two layouts get new params.
						layoutMode = 13;
						secondImageLayout.setVisibility(View.VISIBLE);
						thirdImageLayout.setVisibility(View.GONE);
						innerLayout2.setVisibility(View.VISIBLE);

						firstImageView.setImageBitmap(workingBitmap);
						secondImageView.setImageBitmap(workingBitmap);
						fourthImageView.setImageBitmap(workingBitmap);
						fifthImageView.setImageBitmap(workingBitmap);

						LinearLayout.LayoutParams p13 = new LinearLayout.LayoutParams(
								LayoutParams.MATCH_PARENT,
								LayoutParams.MATCH_PARENT);
						p13.weight = 1f;

						firstImageLayout.setLayoutParams(p13);
						secondImageLayout.setLayoutParams(p13);

						innerLayout1.setOrientation(LinearLayout.HORIZONTAL);
						mainLayout.setOrientation(LinearLayout.VERTICAL);
						break;
					case 14:
						// Original and mirror on top, mirror and original below, so each row and
						// column alternates.
						layoutMode = 14;
						secondImageLayout.setVisibility(View.VISIBLE);
						thirdImageLayout.setVisibility(View.GONE);
						innerLayout2.setVisibility(View.VISIBLE);

						firstImageView.setImageBitmap(workingBitmap);
						secondImageView.setImageBitmap(flipBitmap(
								workingBitmap, 2));
						fourthImageView.setImageBitmap(flipBitmap(
								workingBitmap, 2));
						fifthImageView.setImageBitmap(workingBitmap);

						LinearLayout.LayoutParams p14 = new LinearLayout.LayoutParams(
								LayoutParams.MATCH_PARENT,
								LayoutParams.MATCH_PARENT);
						p14.weight = 1f;

						firstImageLayout.setLayoutParams(p14);
						secondImageLayout.setLayoutParams(p14);

						innerLayout1.setOrientation(LinearLayout.HORIZONTAL);
						mainLayout.setOrientation(LinearLayout.VERTICAL);
						break;
					case 15:
						// Mirror and original in the first pair, original and mirror in the
						// second.
						layoutMode = 15;
						secondImageLayout.setVisibility(View.VISIBLE);
						thirdImageLayout.setVisibility(View.GONE);
						innerLayout2.setVisibility(View.VISIBLE);

						firstImageView.setImageBitmap(flipBitmap(workingBitmap,
								2));
						secondImageView.setImageBitmap(workingBitmap);
						fourthImageView.setImageBitmap(workingBitmap);
						fifthImageView.setImageBitmap(flipBitmap(workingBitmap,
								2));

						LinearLayout.LayoutParams p15 = new LinearLayout.LayoutParams(
								LayoutParams.MATCH_PARENT,
								LayoutParams.MATCH_PARENT);
						p15.weight = 1f;

						firstImageLayout.setLayoutParams(p15);
						secondImageLayout.setLayoutParams(p15);

						innerLayout1.setOrientation(LinearLayout.HORIZONTAL);
						mainLayout.setOrientation(LinearLayout.VERTICAL);
						break;
					case 16:
						// The four views show the original, the left-right mirror, the top-bottom
						// flip and the 180° turn.
						layoutMode = 16;
						secondImageLayout.setVisibility(View.VISIBLE);
						thirdImageLayout.setVisibility(View.GONE);
						innerLayout2.setVisibility(View.VISIBLE);

						firstImageView.setImageBitmap(workingBitmap);
						secondImageView.setImageBitmap(flipBitmap(
								workingBitmap, 2));
						fourthImageView.setImageBitmap(flipBitmap(
								workingBitmap, 1));
						fifthImageView.setImageBitmap(flipBitmap(flipBitmap(
								workingBitmap, 2), 1));

						LinearLayout.LayoutParams p16 = new LinearLayout.LayoutParams(
								LayoutParams.MATCH_PARENT,
								LayoutParams.MATCH_PARENT);
						p16.weight = 1f;

						firstImageLayout.setLayoutParams(p16);
						secondImageLayout.setLayoutParams(p16);

						innerLayout1.setOrientation(LinearLayout.HORIZONTAL);
						mainLayout.setOrientation(LinearLayout.VERTICAL);
						break;
					case 17:
						// The same four variants as mode 16, ordered top-bottom flip, 180° turn,
						// original, left-right mirror.
						layoutMode = 17;
						secondImageLayout.setVisibility(View.VISIBLE);
						thirdImageLayout.setVisibility(View.GONE);
						innerLayout2.setVisibility(View.VISIBLE);

						firstImageView.setImageBitmap(flipBitmap(workingBitmap,
								1));
						secondImageView.setImageBitmap(flipBitmap(flipBitmap(
								workingBitmap, 2), 1));
						fourthImageView.setImageBitmap(workingBitmap);
						fifthImageView.setImageBitmap(flipBitmap(workingBitmap,
								2));

						LinearLayout.LayoutParams p17 = new LinearLayout.LayoutParams(
								LayoutParams.MATCH_PARENT,
								LayoutParams.MATCH_PARENT);
						p17.weight = 1f;

						firstImageLayout.setLayoutParams(p17);
						secondImageLayout.setLayoutParams(p17);

						innerLayout1.setOrientation(LinearLayout.HORIZONTAL);
						mainLayout.setOrientation(LinearLayout.VERTICAL);
						break;
				}
				// CANVAS SIZE
				RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
						screenWidth, screenWidth);
				// Resizing the canvas again keeps it a centred screenWidth square after the inner
				// layouts change. With a 1080 px wide screen it becomes 1080 by 1080.
				layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
				canvasLayout.setLayoutParams(layoutParams);


			}

			@Override
			public void onItemLongClick(View paramView, int pos) {}
		}));


		/*filter grid*/
		filterGrid = (RecyclerView) findViewById(R.id.filterGridView);
		filterGrid.setLayoutManager(new GridLayoutManager(this, getColumnCount(this)));
		filterGrid.setAdapter(new ThumbnailAdapter(this, filterThumbs));

		// Filter picker. It renders the chosen filter over sourceBitmap and redraws the current
		// collage with the result.
		filterGrid.addOnItemTouchListener( new ItemClickHelper(this, new ItemClickHelper.OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {

				// activeTab is 3 only after the filter button was pressed. Taps at any other time
				// do nothing.
				if (activeTab == 3) {
					// The grid position indexes filterTypes. Positions 0–16 are the I_ filters,
					// then come 17 CONTRAST, 18 BRIGHTNESS, 19 SEPIA, 20 VIGNETTE, 21 TONE_CURVE
					// and 22 LOOKUP_AMATORKA.
					gpuImage.setFilter(filterFactory
							.createFilter(filterFactory.filterTypes
									.get(position)));
					// Always starts from sourceBitmap, so picking filter 0 and then filter 17
					// leaves only the contrast result in workingBitmap.
					workingBitmap = gpuImage.getBitmapWithFilterApplied(sourceBitmap);

					/*update image layout*/
					switch (layoutMode) {
						// Each case repeats the flip pattern of the same collage mode in the
						// mirror listener. Only bitmaps change here; visibility, params and
						// orientation are left as they are.
						case 0:
							layoutMode = 0;
							firstImageView.setImageBitmap(workingBitmap);
							break;

						case 1:
							layoutMode = 1;
							firstImageView.setImageBitmap(workingBitmap);
							secondImageView.setImageBitmap(flipBitmap(
									workingBitmap, 2));
							break;

						case 2:
							layoutMode = 2;
							firstImageView.setImageBitmap(flipBitmap(
									workingBitmap, 2));
							secondImageView.setImageBitmap(workingBitmap);
							break;

						case 3:
							layoutMode = 3;
							firstImageView.setImageBitmap(workingBitmap);
							secondImageView.setImageBitmap(flipBitmap(
									workingBitmap, 1));
							break;

						case 4:
							layoutMode = 4;
							firstImageView.setImageBitmap(workingBitmap);
							secondImageView.setImageBitmap(workingBitmap);
							break;

						case 5:
							layoutMode = 5;
							firstImageView.setImageBitmap(workingBitmap);
							secondImageView.setImageBitmap(workingBitmap);
							break;

						case 6:
							layoutMode = 6;
							firstImageView.setImageBitmap(workingBitmap);
							secondImageView.setImageBitmap(flipBitmap(
									flipBitmap(workingBitmap, 2), 1));
							break;

						case 7:
							layoutMode = 7;
							firstImageView.setImageBitmap(flipBitmap(
									workingBitmap, 2));
							secondImageView.setImageBitmap(workingBitmap);
							break;
						case 8:
							layoutMode = 8;
							firstImageView.setImageBitmap(flipBitmap(
									workingBitmap, 1));
							secondImageView.setImageBitmap(workingBitmap);
							break;
						case 9:
							layoutMode = 9;
							firstImageView.setImageBitmap(workingBitmap);
							secondImageView.setImageBitmap(flipBitmap(
									workingBitmap, 1));
							break;
						case 10:
							layoutMode = 10;
							firstImageView.setImageBitmap(workingBitmap);
							secondImageView.setImageBitmap(workingBitmap);
							thirdImageView.setImageBitmap(workingBitmap);
							break;
						case 11:
							layoutMode = 11;
							firstImageView.setImageBitmap(flipBitmap(
									workingBitmap, 2));
							secondImageView.setImageBitmap(flipBitmap(
									workingBitmap, 2));
							thirdImageView.setImageBitmap(flipBitmap(
									workingBitmap, 2));
							break;
						case 12:
							layoutMode = 12;
							firstImageView.setImageBitmap(workingBitmap);
							secondImageView.setImageBitmap(workingBitmap);
							thirdImageView.setImageBitmap(workingBitmap);
							break;
						case 13:
							layoutMode = 13;
							firstImageView.setImageBitmap(workingBitmap);
							secondImageView.setImageBitmap(workingBitmap);
							fourthImageView.setImageBitmap(workingBitmap);
							fifthImageView.setImageBitmap(workingBitmap);
							break;
						case 14:
							layoutMode = 14;
							firstImageView.setImageBitmap(workingBitmap);
							secondImageView.setImageBitmap(flipBitmap(
									workingBitmap, 2));
							fourthImageView.setImageBitmap(flipBitmap(
									workingBitmap, 2));
							fifthImageView.setImageBitmap(workingBitmap);
							break;
						case 15:
							layoutMode = 15;
							firstImageView.setImageBitmap(flipBitmap(
									workingBitmap, 2));
							secondImageView.setImageBitmap(workingBitmap);
							fourthImageView.setImageBitmap(workingBitmap);
							fifthImageView.setImageBitmap(flipBitmap(
									workingBitmap, 2));
							break;
						case 16:
							layoutMode = 16;
							firstImageView.setImageBitmap(workingBitmap);
							secondImageView.setImageBitmap(flipBitmap(
									workingBitmap, 2));
							fourthImageView.setImageBitmap(flipBitmap(
									workingBitmap, 1));
							fifthImageView.setImageBitmap(flipBitmap(
									flipBitmap(workingBitmap, 2), 1));
							break;
						case 17:
							layoutMode = 17;
							firstImageView.setImageBitmap(flipBitmap(
									workingBitmap, 1));
							secondImageView.setImageBitmap(flipBitmap(
									flipBitmap(workingBitmap, 2), 1));
							fourthImageView.setImageBitmap(workingBitmap);
							fifthImageView.setImageBitmap(flipBitmap(
									workingBitmap, 2));
							break;

					}
					// Releases the image GPUImage kept for this render, so the next tap starts
					// from sourceBitmap again.
					gpuImage.deleteImage();
				}
			}

			@Override
			public void onItemLongClick(View paramView, int pos) {}
		}));

		/*inflate frame grid*/
		frameGrid = (RecyclerView) findViewById(R.id.frameGridView);
		frameGrid
				.setLayoutManager(new GridLayoutManager(this, getColumnCount(this)));

		// Frame picker. The tapped position selects the background of frameImageView.
		frameGrid.addOnItemTouchListener( new ItemClickHelper(this, new ItemClickHelper.OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				// Position 0 means no frame. Builds from Jelly Bean on use setBackground(null),
				// and older ones the deprecated setBackgroundDrawable(null).
				if (position == 0) {
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
						frameImageView.setBackground(null);
					else
						frameImageView.setBackgroundDrawable(null);
				} else
					frameImageView.setBackgroundResource(frameResources[position]);

			}

			@Override
			public void onItemLongClick(View paramView, int pos) {}
		}));

		/*Inflate sticker grid*/
		stickerGrid = (RecyclerView) findViewById(R.id.stickerGridView);
		stickerGrid.setLayoutManager(new GridLayoutManager(this, getColumnCount(this)));

		// Sticker picker. Each tap decodes the sticker at full resolution and adds it as a new
		// item, so tapping the same sticker twice adds two items.
		stickerGrid.addOnItemTouchListener(new ItemClickHelper(this, new ItemClickHelper.OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {

					Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
															stickerResources[position]);
					addSticker(bitmap);

			}

			@Override
			public void onItemLongClick(View paramView, int pos) {}
		}));

		// Looked up here rather than earlier. The listeners above only read these fields once the
		// user taps, which happens after onCreate returns.
		firstImageView = (CustomView) findViewById(R.id.image1);
		secondImageView = (CustomView) findViewById(R.id.image2);
		thirdImageView = (CustomView) findViewById(R.id.image3);
		fourthImageView = (CustomView) findViewById(R.id.image4);
		fifthImageView = (CustomView) findViewById(R.id.image5);

		firstImageLayout = (LinearLayout) findViewById(R.id.image1lyt);
		secondImageLayout = (LinearLayout) findViewById(R.id.image2lyt);
		thirdImageLayout = (LinearLayout) findViewById(R.id.image3lyt);
		innerLayout1 = (LinearLayout) findViewById(R.id.m1);
		innerLayout2 = (LinearLayout) findViewById(R.id.m2);
		// mainLayout holds innerLayout1 and innerLayout2, whose orientations the collage cases
		// set.
		mainLayout = (LinearLayout) findViewById(R.id.mainLyt);

		// CANVAS SIZE

		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				screenWidth, screenWidth);

		layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

		canvasLayout.setLayoutParams(layoutParams);

		/*source image*/
		sourceBitmap = loadBitmap(getIntent().getStringExtra("imageUri"));
		// The copy is made with isMutable false, so it is a separate, immutable bitmap and
		// sourceBitmap keeps the unfiltered photo.
		workingBitmap = sourceBitmap
				.copy(sourceBitmap.getConfig(), false);

		// Starts in collage mode 1, matching the mirror listener's case 1.
		layoutMode = 1;
		firstImageView.setImageBitmap(workingBitmap);
		secondImageView.setImageBitmap(flipBitmap(workingBitmap, 2));

		thirdImageLayout.setVisibility(View.GONE);
		innerLayout2.setVisibility(View.GONE);

		LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		p.weight = 1f;

		firstImageLayout.setLayoutParams(p);
		secondImageLayout.setLayoutParams(p);
		// thirdImageLayout gets its weighted params now even though it stays hidden until a
		// three-view mode.
		thirdImageLayout.setLayoutParams(p);

		// ADJUST 'INNER LAYOUT' ACCORDING TO 'LAYOUT MODE'
		innerLayout1.setOrientation(LinearLayout.HORIZONTAL);
		mainLayout.setOrientation(LinearLayout.HORIZONTAL);
	}

	/**
	 * Fits one column per 70 dp of width, rounded down by the int cast. For example 1080 px at
	 * density 3.0 is 360 dp, and 360 / 70 = 5.14, giving 5.
	 */
	private static int getColumnCount(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		return (int) ((dm.widthPixels / dm.density) / 70);
	}

	/**
	 * Stores the display size in pixels for the canvas and for bitmap scaling. It must run before
	 * anything reads screenWidth.
	 */
	private void loadScreenMetrics() {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		try {
			screenWidth = dm.widthPixels;
			screenHeight = dm.heightPixels;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Chooses where the save step stages its JPEG: a temp folder named after the app on external
	 * storage when it is mounted, otherwise the app's private files directory. It creates the file
	 * if it is missing.
	 */
	private void prepareTempFile() {
		String path = Environment.getExternalStorageDirectory().toString();
		File file = new File(path + "/" + getString(R.string.app_name) + "/temp");
		// The folder is created whether or not storage is mounted. Any failure is ignored because
		// mkdirs only returns false.
		file.mkdirs();
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
			tempFile = new File(path + "/" + getString(R.string.app_name)
					+ "/temp/", "img_temp.jpg");
		else
			tempFile = new File(getFilesDir(), "img_temp.jpg");
		// If createNewFile throws, the stack trace is printed and tempFile keeps its path. The
		// save step then reports its own failure when the write fails.
		if (!tempFile.exists())
			try {
				tempFile.createNewFile();
			} catch (IOException ioe) {
				ioe.printStackTrace();
			}
	}

	/**
	 * Decodes the photo at url small enough for the canvas. It reads the bounds first, picks a
	 * power-of-two sample size, decodes, scales to the screenWidth square with FIT logic, then
	 * applies the EXIF rotation.
	 */
	private Bitmap loadBitmap(String url) {
		BitmapFactory.Options options;
		Bitmap bm = null;
		int sampleSiz = 1;
		BitmapFactory.Options o = new BitmapFactory.Options();
		// A bounds-only decode fills outWidth and outHeight without allocating pixels. If the file
		// cannot be read they stay -1, the loop below does nothing, and decodeFile later returns
		// null.
		o.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(url, o);
		int origWidth = o.outWidth;
		int origHeight = o.outHeight;
		// halve the sample until both sides fit into 900px
		while (origWidth > 900 || origHeight > 900) {
			origWidth /= 2;
			origHeight /= 2;
			sampleSiz *= 2;
		}
		options = new BitmapFactory.Options();
		// The sample size is the halving count as a power of two. For example 4000×3000 halves to
		// 2000×1500 and then 1000×750, then stops at 500×375 with a sample size of 8.
		options.inSampleSize = sampleSiz;
		bm = BitmapFactory.decodeFile(url, options);
		// Scaling happens before rotation, so for a portrait photo whose EXIF tag asks for a turn,
		// the image is fitted while it is still landscape.
		bm = BitmapScaler.createScaledBitmap(bm, screenWidth, screenWidth, BitmapScaler.ScalingLogic.FIT);
		bm = applyExifRotation(bm, url);
		return bm;
	}

	/**
	 * Reads the EXIF orientation tag from the file and rotates the bitmap to match. Mirrored
	 * orientation values are not handled.
	 */
	private Bitmap applyExifRotation(Bitmap bm, String url) {
		ExifInterface exif = null;
		try {
			// If the file cannot be opened, the IOException is printed and exif stays null, so the
			// orientation stays undefined and the bitmap is returned unchanged.
			exif = new ExifInterface(url);
		} catch (IOException e) {
			e.printStackTrace();
		}

		int orientation = ExifInterface.ORIENTATION_UNDEFINED;
		if (exif != null)
			orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
					ExifInterface.ORIENTATION_UNDEFINED);
		// The Orientation value picks the turn: 6 gives 90°, 3 gives 180° and 8 gives 270°. Any
		// other value leaves the bitmap as it is, including the default ORIENTATION_UNDEFINED (0)
		// that is used when construction threw or the tag is absent.
		switch (orientation) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				bm = rotateBitmap(bm, 90);
				break;

			case ExifInterface.ORIENTATION_ROTATE_180:
				bm = rotateBitmap(bm, 180);
				break;

			case ExifInterface.ORIENTATION_ROTATE_270:
				bm = rotateBitmap(bm, 270);
				break;
		}
		return bm;
	}

	/**
	 * Creates a new bitmap rotated about the origin with filtering on. A turn of 90 or 270 swaps
	 * the sides, so 900×600 becomes 600×900.
	 */
	private static Bitmap rotateBitmap(Bitmap bitmap, float degree) {
		Matrix mtx = new Matrix();
		mtx.postRotate(degree);
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
				bitmap.getHeight(), mtx, true);
	}

	/**
	 * Returns a mirrored copy of img at the same size. Type 2 negates x, mirroring left to right,
	 * and type 1 negates y, flipping top to bottom.
	 */
	public Bitmap flipBitmap(Bitmap img, int type) {
		Matrix matrix = new Matrix();

		switch (type) {

			case 2:
				matrix.preScale(-1.0F, 1.0F);
				break;
			case 1:
				matrix.preScale(1.0F, -1.0F);
				break;

			default:
				// Any other type returns null instead of a bitmap. Every caller here passes 1 or
				// 2.
				return null;
		}
		return Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(),
				matrix, true);
	}

	/**
	 * Every filter FactoryFactory can build. Only the 23 types placed in filterTypes can be
	 * reached from the grid.
	 */
	private enum FilterType {
		CONTRAST, GRAYSCALE, SHARPEN, SEPIA, SOBEL_EDGE_DETECTION, THREE_X_THREE_CONVOLUTION, FILTER_GROUP, EMBOSS, POSTERIZE, GAMMA, BRIGHTNESS, INVERT, HUE, PIXELATION, SATURATION, EXPOSURE, HIGHLIGHT_SHADOW, MONOCHROME, OPACITY, RGB, WHITE_BALANCE, VIGNETTE, TONE_CURVE, BLEND_COLOR_BURN, BLEND_COLOR_DODGE, BLEND_DARKEN, BLEND_DIFFERENCE, BLEND_DISSOLVE, BLEND_EXCLUSION, BLEND_SOURCE_OVER, BLEND_HARD_LIGHT, BLEND_LIGHTEN, BLEND_ADD, BLEND_DIVIDE, BLEND_MULTIPLY, BLEND_OVERLAY, BLEND_SCREEN, BLEND_ALPHA, BLEND_COLOR, BLEND_HUE, BLEND_SATURATION, BLEND_LUMINOSITY, BLEND_LINEAR_BURN, BLEND_SOFT_LIGHT, BLEND_SUBTRACT, BLEND_CHROMA_KEY, BLEND_NORMAL, LOOKUP_AMATORKA, I_1977, I_AMARO, I_BRANNAN, I_EARLYBIRD, I_HEFE, I_HUDSON, I_INKWELL, I_LOMO, I_LORDKELVIN, I_NASHVILLE, I_RISE, I_SIERRA, I_SUTRO, I_TOASTER, I_VALENCIA, I_WALDEN, I_XPROII
	}

	/**
	 * Each panel button hides all panels, shows its own, sets activeTab, toggles sticker touch
	 * handling and gives the grid a fresh adapter. The save button only triggers saving.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.collageBtn:
				hideAllPanels();
				showMirrorPanel();

				// Collage, filter and frame taps must not move stickers, so photoSorter is turned
				// off for those tabs.
				photoSorter.setPhotoSorterActive(false);
				activeTab = 4;
				mirrorGrid.setAdapter(new ThumbnailAdapter(this,collageThumbs));

				break;
			case R.id.filterBtn:
				hideAllPanels();
				showFilterPanel();
				photoSorter.setPhotoSorterActive(false);
				activeTab = 3;
				filterGrid.setAdapter(new ThumbnailAdapter(this,filterThumbs));

				break;
			case R.id.frameBtn:
				hideAllPanels();
				showFramePanel();
				activeTab = 2;
				photoSorter.setPhotoSorterActive(false);
				frameGrid.setAdapter(new ThumbnailAdapter(this,frameThumbs));

				break;
			case R.id.saveBtn:
				saveRequested = true;
				saveImage();
				break;
			case R.id.stickerBtn:
				hideAllPanels();
				showStickerPanel();
				// The sticker tab is the only one that turns photoSorter on, so stickers can be
				// dragged only while this panel is open.
				photoSorter.setPhotoSorterActive(true);
				activeTab = 1;
				stickerGrid.setAdapter(new ThumbnailAdapter(this,stickerResources));
				break;
		}
	}

	/**
	 * Hides all four panels without any animation. Both onClick and onBackPressed use it.
	 */
	private void hideAllPanels() {
		stickerPanel.setVisibility(View.GONE);
		framePanel.setVisibility(View.GONE);
		filterPanel.setVisibility(View.GONE);
		mirrorPanel.setVisibility(View.GONE);
	}

	/**
	 * Each show helper loads a fresh right_to_left animation and attaches it after making the
	 * panel visible, so the panel slides in on its next draw.
	 */
	private void showFramePanel() {
		slideAnimation = AnimationUtils.loadAnimation(this, R.anim.right_to_left);
		framePanel.setVisibility(View.VISIBLE);
		framePanel.setAnimation(slideAnimation);
	}

	private void showStickerPanel() {
		slideAnimation = AnimationUtils.loadAnimation(this, R.anim.right_to_left);
		stickerPanel.setVisibility(View.VISIBLE);
		stickerPanel.setAnimation(slideAnimation);
	}

	private void showMirrorPanel() {
		slideAnimation = AnimationUtils.loadAnimation(this, R.anim.right_to_left);
		mirrorPanel.setVisibility(View.VISIBLE);
		mirrorPanel.setAnimation(slideAnimation);
	}

	private void showFilterPanel() {
		slideAnimation = AnimationUtils.loadAnimation(this, R.anim.right_to_left);
		filterPanel.setVisibility(View.VISIBLE);
		filterPanel.setAnimation(slideAnimation);
	}

	/**
	 * Saves what the canvas shows. It writes a JPEG to tempFile, gives it the next number from
	 * preferences, copies it to the DCIM folder named after the app, gets it indexed, optionally
	 * opens ShareActivity with the path, shows an ad and finishes. On a write or copy failure it
	 * shows "Save failed" and returns, leaving the screen open.
	 */
	private void saveImage() {
		canvasLayout.setDrawingCacheEnabled(true);
		// With the drawing cache on, this returns the canvas as currently drawn, including the
		// frame overlay and anything else inside canvasLayout.
		Bitmap bitmap = canvasLayout.getDrawingCache(true);

		try {
			FileOutputStream fos = new FileOutputStream(tempFile);
			// JPEG at quality 90. The stream is closed only on success, because an exception goes
			// straight to the catch block.
			bitmap.compress(CompressFormat.JPEG, 90, fos);
			fos.close();
		} catch (IOException e) {
			e.printStackTrace();
			// Every exit path turns the drawing cache off again, so the cached bitmap does not
			// stay attached to the canvas.
			canvasLayout.setDrawingCacheEnabled(false);
			Toast.makeText(this, "Save failed", Toast.LENGTH_SHORT).show();
			return;
		}

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		// The counter is stored in the default SharedPreferences and goes up by one before it is
		// used. If it holds 4, this save becomes insta_mirror5.jpg. It has already advanced if the
		// copy below fails.
		int count = sp.getInt("count", 0);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt("count", ++count);
		editor.apply();
		File destFile;
		String path = Environment.getExternalStorageDirectory().toString();
		File file = new File(path + "/" + getString(R.string.app_name) + "/DCIM");
		file.mkdirs();
		// On mounted external storage the name carries the counter. Otherwise a fixed name in the
		// private files directory is used, and each save there writes over the previous one.
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
			destFile = new File(path + "/" + getString(R.string.app_name)
					+ "/DCIM/insta_mirror"+count + ".jpg");
		else
			destFile = new File(getFilesDir(), "insta_mirror");
		try {
			// Writes to the destination through copyFile rather than compressing again, so the
			// saved file is byte-for-byte the staged JPEG.
			copyFile(tempFile, destFile);
		} catch (IOException ioe) {
			ioe.printStackTrace();
			canvasLayout.setDrawingCacheEnabled(false);
			Toast.makeText(this, "Save failed", Toast.LENGTH_SHORT).show();
			return;
		}
		canvasLayout.setDrawingCacheEnabled(false);


		Toast.makeText(this, "Save to : " + getString(R.string.app_name),Toast.LENGTH_SHORT).show();

		try {
			// From KitKat on, only the new file is scanned and the callback does nothing. Older
			// builds broadcast ACTION_MEDIA_MOUNTED for the whole external storage root. Any
			// exception is only printed, so the share step still runs.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				MediaScannerConnection.scanFile(getApplicationContext(),new String[]{destFile.getAbsolutePath()}, null,
						new MediaScannerConnection.OnScanCompletedListener() {
							@Override
							public void onScanCompleted(String path, Uri uri) {

							}
						});
			} else {
				sendBroadcast(new Intent(
					Intent.ACTION_MEDIA_MOUNTED,
					Uri.parse("file://"+ Environment.getExternalStorageDirectory())));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// ShareActivity receives the absolute path of the saved copy in the "mImageUri" extra.
		if(saveRequested) {
			Intent i = new Intent(this, ShareActivity.class);
			i.putExtra("mImageUri", destFile.getAbsolutePath());
			startActivity(i);
		}
		StartAppAd.showAd(this);
		// The activity closes after a save that succeeded, so onDestroy then removes tempFile.
		finish();
	}


	/**
	 * Copies src to dst in 1 KB chunks. The nested finally blocks close the output and then the
	 * input even when a read or write throws, and the exception still reaches the caller.
	 */
	private void copyFile(File src, File dst) throws IOException {
		InputStream is = new FileInputStream(src);
		try {
			OutputStream os = new FileOutputStream(dst);
			try {
				byte[] buff = new byte[1024];
				int len;
				// read returns -1 at end of file, so the loop stops there. A file of zero bytes
				// creates an empty dst.
				while ((len = is.read(buff)) > 0)
					os.write(buff, 0, len);
			} finally {
				os.close();
			}
		} finally {
			is.close();
		}
	}

	/**
	 * The first Back press only closes an open panel. The activity's default Back behaviour runs
	 * only when all four panels are already hidden.
	 */
	@Override
	public void onBackPressed() {
		if (framePanel.getVisibility() == View.GONE
				&& mirrorPanel.getVisibility() == View.GONE
				&& stickerPanel.getVisibility() == View.GONE
				&& filterPanel.getVisibility() == View.GONE)
			super.onBackPressed();
		else
			hideAllPanels();
	}


	/**
	 * Passes the lifecycle event to the ad object before the framework handles it. onPause does
	 * the same.
	 */
	@Override
	protected void onResume() {
		startAppAd.onResume();
		super.onResume();
	}

	@Override
	protected void onPause() {
		startAppAd.onPause();
		super.onPause();
	}

	/**
	 * Removes the staged JPEG when the screen is destroyed, whether or not a save happened.
	 */
	@Override
	public void onDestroy() {
		if (tempFile.exists())
			tempFile.delete();
		super.onDestroy();
	}

	/**
	 * Wraps the bitmap as a StickerItem and appends it. The whole list is then reloaded into
	 * photoSorter and redrawn, so earlier stickers are passed again with the new one.
	 */
	public void addSticker(Bitmap stickerBitmap) {
		StickerItem stickerItem = new StickerItem(stickerBitmap,getResources());
		stickers.add(stickerItem);

		photoSorter.loadImages(this, stickers);
		photoSorter.invalidate();

	}

	/**
	 * The D-pad centre key goes to photoSorter and is consumed. Every other key gets the default
	 * handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER){
			photoSorter.trackballClicked();
			return true;
		}else
			return super.onKeyDown(keyCode, event);
	}

	/**
	 * Holds the ordered list of filter types offered in the grid and builds a fresh GPUImageFilter
	 * for a type on each call. Inner class, so it can load resources through the activity.
	 */
	private class FilterFactory {
		/**
		 * Position in this list equals position in filterThumbs, so the two must be reordered
		 * together.
		 */
		private final List<FilterType> filterTypes = new LinkedList<FilterType>();

		FilterFactory() {
			// Entries 0–16 are the I_ filters, each built from its own class.
			filterTypes.add(FilterType.I_1977);
			filterTypes.add(FilterType.I_AMARO);
			filterTypes.add(FilterType.I_BRANNAN);
			filterTypes.add(FilterType.I_EARLYBIRD);
			filterTypes.add(FilterType.I_HEFE);
			filterTypes.add(FilterType.I_HUDSON);
			filterTypes.add(FilterType.I_INKWELL);
			filterTypes.add(FilterType.I_LOMO);
			filterTypes.add(FilterType.I_LORDKELVIN);
			filterTypes.add(FilterType.I_NASHVILLE);
			filterTypes.add(FilterType.I_RISE);
			filterTypes.add(FilterType.I_SIERRA);
			filterTypes.add(FilterType.I_SUTRO);
			filterTypes.add(FilterType.I_TOASTER);
			filterTypes.add(FilterType.I_VALENCIA);
			filterTypes.add(FilterType.I_WALDEN);
			filterTypes.add(FilterType.I_XPROII);

			// Entries 17–22 are library filters with fixed settings set in createFilter.
			filterTypes.add(FilterType.CONTRAST);
			filterTypes.add(FilterType.BRIGHTNESS);
			filterTypes.add(FilterType.SEPIA);
			filterTypes.add(FilterType.VIGNETTE);
			filterTypes.add(FilterType.TONE_CURVE);
			filterTypes.add(FilterType.LOOKUP_AMATORKA);

		}

		/**
		 * Returns a newly built filter each time, so nothing is shared between taps. A type with
		 * no case throws IllegalStateException.
		 */
		private GPUImageFilter createFilter(FilterType type) {
			switch (type) {
				case LOOKUP_AMATORKA:
					// Decodes the lookup_amatorka drawable on every call and hands it to the
					// filter as its colour lookup table.
					GPUImageLookupFilter lookupFilter = new GPUImageLookupFilter();

					Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
							R.drawable.lookup_amatorka);
					lookupFilter.setBitmap(bitmap);


					return lookupFilter;
				case CONTRAST:
					// Fixed strength, so choosing this filter always gives the same contrast.
					return new GPUImageContrastFilter(2.0f);
				case GAMMA:
					return new GPUImageGammaFilter(2.0f);
				case INVERT:
					return new GPUImageColorInvertFilter();
				case PIXELATION:
					return new GPUImagePixelationFilter();
				case HUE:
					return new GPUImageHueFilter(90.0f);
				case BRIGHTNESS:
					return new GPUImageBrightnessFilter(1.5f);
				case GRAYSCALE:
					return new GPUImageGrayscaleFilter();
				case SEPIA:
					return new GPUImageSepiaFilter();
				case SHARPEN:
					// The sharpness is set after construction because this filter is built with
					// the no-argument constructor.
					GPUImageSharpenFilter sharpness = new GPUImageSharpenFilter();
					sharpness.setSharpness(2.0f);
					return sharpness;
				case SOBEL_EDGE_DETECTION:
					return new GPUImageSobelEdgeDetection();
				case THREE_X_THREE_CONVOLUTION:
					GPUImage3x3ConvolutionFilter convolution = new GPUImage3x3ConvolutionFilter();
					// The nine values are a row-major 3×3 kernel for the convolution.
					convolution.setConvolutionKernel(new float[]{-1.0f, 0.0f,
							1.0f,
							-2.0f, 0.0f,
							2.0f,
							-1.0f, 0.0f,
							1.0f});
					return convolution;
				case EMBOSS:
					return new GPUImageEmbossFilter();
				case POSTERIZE:
					return new GPUImagePosterizeFilter();
				case FILTER_GROUP:
					// Group members run in list order: contrast, directional Sobel edge detection,
					// then grayscale.
					List<GPUImageFilter> filters = new LinkedList<GPUImageFilter>();
					filters.add(new GPUImageContrastFilter());
					filters.add(new GPUImageDirectionalSobelEdgeDetectionFilter());
					filters.add(new GPUImageGrayscaleFilter());
					return new GPUImageFilterGroup(filters);
				case SATURATION:
					return new GPUImageSaturationFilter(1.0f);
				case EXPOSURE:
					return new GPUImageExposureFilter(0.0f);
				case HIGHLIGHT_SHADOW:
					return new GPUImageHighlightShadowFilter(0.0f, 1.0f);
				case MONOCHROME:
					return new GPUImageMonochromeFilter(1.0f, new float[]{0.6f, 0.45f, 0.3f, 1.0f});
				case OPACITY:
					return new GPUImageOpacityFilter(1.0f);
				case RGB:
					return new GPUImageRGBFilter(1.0f, 1.0f, 1.0f);
				case WHITE_BALANCE:
					return new GPUImageWhiteBalanceFilter(5000.0f, 0.0f);
				case VIGNETTE:
					// The centre is in normalized image coordinates, so 0.5, 0.5 is the middle.
					// The colour is black, the vignette starts at 0.3 and ends at 0.75.
					PointF centerPoint = new PointF();
					centerPoint.x = 0.5f;
					centerPoint.y = 0.5f;
					return new GPUImageVignetteFilter(centerPoint, new float[]{0.0f, 0.0f, 0.0f}, 0.3f, 0.75f);
				case TONE_CURVE:

					GPUImageToneCurveFilter toneCurveFilter = new GPUImageToneCurveFilter();
					// The curve is read from the raw tone_cuver_sample resource stream each time
					// this filter is built.
					toneCurveFilter.setFromCurveFileInputStream(getResources().openRawResource(R.raw.tone_cuver_sample));

					return toneCurveFilter;
				case BLEND_DIFFERENCE:
					// Each blend type goes through createBlendFilter with its class, which
					// supplies the second input image.
					return createBlendFilter(GPUImageDifferenceBlendFilter.class);
				case BLEND_SOURCE_OVER:
					return createBlendFilter(GPUImageSourceOverBlendFilter.class);
				case BLEND_COLOR_BURN:
					return createBlendFilter(GPUImageColorBurnBlendFilter.class);
				case BLEND_COLOR_DODGE:
					return createBlendFilter(GPUImageColorDodgeBlendFilter.class);
				case BLEND_DARKEN:
					return createBlendFilter(GPUImageDarkenBlendFilter.class);
				case BLEND_DISSOLVE:
					return createBlendFilter(GPUImageDissolveBlendFilter.class);
				case BLEND_EXCLUSION:
					return createBlendFilter(GPUImageExclusionBlendFilter.class);
				case BLEND_HARD_LIGHT:
					return createBlendFilter(GPUImageHardLightBlendFilter.class);
				case BLEND_ADD:
					return createBlendFilter(GPUImageAddBlendFilter.class);
				case BLEND_DIVIDE:
					return createBlendFilter(GPUImageDivideBlendFilter.class);
				case BLEND_MULTIPLY:
					return createBlendFilter(GPUImageMultiplyBlendFilter.class);
				case BLEND_OVERLAY:
					return createBlendFilter(GPUImageOverlayBlendFilter.class);
				case BLEND_SCREEN:
					return createBlendFilter(GPUImageScreenBlendFilter.class);
				case BLEND_ALPHA:
					return createBlendFilter(GPUImageAlphaBlendFilter.class);
				case BLEND_LIGHTEN:
					return createBlendFilter(GPUImageLightenBlendFilter.class);
				case BLEND_COLOR:
					return createBlendFilter(GPUImageColorBlendFilter.class);
				case BLEND_HUE:
					return createBlendFilter(GPUImageHueBlendFilter.class);
				case BLEND_SATURATION:
					return createBlendFilter(GPUImageSaturationBlendFilter.class);
				case BLEND_LUMINOSITY:
					return createBlendFilter(GPUImageLuminosityBlendFilter.class);
				case BLEND_LINEAR_BURN:
					return createBlendFilter(GPUImageLinearBurnBlendFilter.class);
				case BLEND_SOFT_LIGHT:
					return createBlendFilter(GPUImageSoftLightBlendFilter.class);
				case BLEND_SUBTRACT:
					return createBlendFilter(GPUImageSubtractBlendFilter.class);
				case BLEND_CHROMA_KEY:
					return createBlendFilter(GPUImageChromaKeyBlendFilter.class);
				case BLEND_NORMAL:
					return createBlendFilter(GPUImageNormalBlendFilter.class);


				case I_1977:
					// Each I_ filter is given the base context, which its constructor receives.
					return new Instagram1977Filter(getBaseContext());
				case I_AMARO:
					return new InstagramAmaroFilter(getBaseContext());
				case I_BRANNAN:
					return new InstagramBrannanFilter(getBaseContext());
				case I_EARLYBIRD:
					return new InstagramEarlybirdFilter(getBaseContext());
				case I_HEFE:
					return new InstagramHefeFilter(getBaseContext());
				case I_HUDSON:
					return new InstagramHudsonFilter(getBaseContext());
				case I_INKWELL:
					return new InstagramInkwellFilter(getBaseContext());
				case I_LOMO:
					return new InstagramLomoFilter(getBaseContext());
				case I_LORDKELVIN:
					return new InstagramLordKelvinFilter(getBaseContext());
				case I_NASHVILLE:
					return new InstagramNashvilleFilter(getBaseContext());
				case I_RISE:
					return new InstagramRiseFilter(getBaseContext());
				case I_SIERRA:
					return new InstagramSierraFilter(getBaseContext());
				case I_SUTRO:
					return new InstagramSutroFilter(getBaseContext());
				case I_TOASTER:
					return new InstagramToasterFilter(getBaseContext());
				case I_VALENCIA:
					return new InstagramValenciaFilter(getBaseContext());
				case I_WALDEN:
					return new InstagramWaldenFilter(getBaseContext());
				case I_XPROII:
					return new InstagramXProIIFilter(getBaseContext());
				// Reached only by a FilterType added to the enum without a matching case.
				default:
					throw new IllegalStateException("No filter of that type!");
			}

		}

		/**
		 * Creates the blend filter by reflection, so the class needs an accessible no-argument
		 * constructor. It uses the launcher icon as the second input image. Any exception is
		 * printed and null is returned.
		 */
		private GPUImageFilter createBlendFilter(Class<? extends GPUImageTwoInputFilter> filterClass) {
			try {
				// Class.newInstance throws if the class is abstract or has no usable constructor.
				// That lands in the catch block below.
				GPUImageTwoInputFilter filter = filterClass.newInstance();
				Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
						R.mipmap.ic_launcher);
				filter.setBitmap(bitmap);
				return filter;
			} catch (Exception e) {
				e.printStackTrace();
				// The caller receives null instead of a filter when construction or decoding
				// fails.
				return null;
			}
		}
	}

}
