package com.android.motionviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.android.motionviews.gesture.MoveDetector;
import com.android.motionviews.gesture.RotateDetector;
import com.android.motionviews.gesture.ScaleDetector;
import com.android.motionviews.layer.Layer;
import com.android.motionviews.layer.TextLayer;

import androidx.core.view.GestureDetectorCompat;

import app.spotify.model.PlaybackController;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Custom view class which displays Layers those are added. It handles selection,
 * dragging, moving, scaling, rotating the Layers on canvas via touch event.
 * 
 */
public class MotionView extends FrameLayout {

	/**
	 * Draw order: index 0 is drawn first, so the last element is on top. Hit testing walks the
	 * list backwards so that the top layer wins.
	 */
	protected final List<Layer> entities = new ArrayList<Layer>();

	protected Layer selectedEntity;

	private Paint selectedPaint;

	private Paint entityPaint;

	private MotionViewCallback motionViewCallback;

	private ScaleDetector scaleDetector;
	private RotateDetector rotateDetector;
	private MoveDetector moveDetector;
	private GestureDetectorCompat tapDetector;

	/**
	 * True when ACTION_DOWN landed on a part the selected layer claims through onTouchDown. Until
	 * ACTION_UP, events then go to that layer instead of the gesture detectors.
	 */
	private boolean touchingSelected;

	/**
	 * Keeps onMotionStarted to one call per gesture; cleared on ACTION_UP.
	 */
	private boolean motionStarted = false;

	public MotionView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	/**
	 * Method sets the entity as selected.
	 * 
	 * @param newEntity
	 * @param needsInvalidate
	 *          Whether the callback is notified about the selection.
	 */
	private void selectEntity(final Layer newEntity, final boolean needsInvalidate) {
		// Only one layer carries the selected flag at a time, so the old one is cleared before the
		// new one is marked. A null newEntity just deselects.
		if(selectedEntity != null) {
			selectedEntity.setSelected(false);
		}

		if(newEntity != null) {
			newEntity.setSelected(true);
		}

		selectedEntity = newEntity;
		invalidate();

		if(needsInvalidate && motionViewCallback != null) {
			motionViewCallback.onEntitySelected(newEntity);
		}
		if (motionViewCallback != null) {
			motionViewCallback.onLayerSelectionChanged(newEntity);
		}
	}

	/**
	 * Selects the layer, or clears the selection with null, and tells the callback.
	 */
	public void selectEntity(final Layer newEntity) {
		selectEntity(newEntity, true);
	}

	/**
	 * Method handles LongPress events and passes the callback to the registered listener
	 * 
	 * @param event
	 */
	private void handleLongPress(final MotionEvent event) {
		if(selectedEntity != null) {
			PointF point = new PointF(event.getX(), event.getY());

			// A long press counts only on the layer that is already selected. That layer is raised
			// to the top before the callback.
			if(selectedEntity.containsPoint(point)) {
				bringToFront(selectedEntity);

				if(motionViewCallback != null) {
					motionViewCallback.onEntityLongPressed(selectedEntity);
				}
			}
		}
	}

	/**
	 * Method handles the down event from fling detector. Checks if any existing entity was selected
	 * and sets as default
	 * 
	 * @param event
	 *          The down MotionEvent.
	 */
	private void handleDown(final MotionEvent event) {
		// Touching empty space gives null, which clears the selection. bringToFront does nothing
		// for a layer that is not in the list.
		Layer newSelectedEntity = findEntityAt(event.getX(), event.getY());
		selectEntity(newSelectedEntity, true);
		bringToFront(newSelectedEntity);
	}

	/**
	 * Moves the entity to the top most layer
	 * 
	 * @param layer
	 */
	private void bringToFront(Layer layer) {
		// Moving a layer to the end of the list puts it on top of the draw order. A layer not in
		// the list is not added and causes no redraw.
		if(entities.remove(layer)) {
			entities.add(layer);
			invalidate();
		}
	}

	/**
	 * Draws all the entities associated with the view onto the canvas.
	 * 
	 * @param canvas
	 *          The canvas to draw the entities on.
	 */
	private void drawEntities(final Canvas canvas) {
		for(int i = 0; i < entities.size(); i++) {
			Layer entity = entities.get(i);
			entity.draw(canvas, entityPaint);
		}
	}

	/**
	 * @param x
	 *          X coordinate to look for an entity the entity.
	 * @param y
	 *          Y coordinate to look for an entity the entity.
	 * @return The the first found entity at the given position, otherwise null.
	 */
	private Layer findEntityAt(final float x, final float y) {
		Layer selected = null;
		PointF point = new PointF(x, y);

		// Scans from the top of the draw order so that overlapping layers resolve to the one drawn
		// last.
		for(int i = entities.size() - 1; i >= 0; i--) {
			if(entities.get(i).containsPoint(point)) {
				selected = entities.get(i);
				break;
			}
		}

		return selected;
	}

	/**
	 * Initializes the view and motion detectors for handling multi touch.
	 * 
	 * @param context
	 */
	private void initView(final Context context) {
		// FrameLayout skips onDraw by default, and layers are painted in onDraw.
		setWillNotDraw(false);

		selectedPaint = new Paint();
		// Alpha 38 of 255, about 15% opacity, for the overlay painted over the selected layer.
		selectedPaint.setAlpha(38);
		selectedPaint.setAntiAlias(true);
		selectedPaint.setFilterBitmap(true);

		entityPaint = new Paint();
		entityPaint.setAntiAlias(true);
		entityPaint.setFilterBitmap(true);

		scaleDetector = new ScaleDetector(context, new ScaleGestureListener());
		rotateDetector = new RotateDetector(context, new RotateGestureListener());
		moveDetector = new MoveDetector(context, new MoveGestureListener());
		tapDetector = new GestureDetectorCompat(context, new TapGestureListener());
		scaleDetector.setQuickScaleEnabled(false);

		setOnTouchListener(touchListener);
		refreshView();
	}

	/**
	 * Apply defaults to Layer
	 *
	 * @param entity
	 */
	private void applyDefaultStyle(Layer entity) {
		final int borderWidth = getResources()
				.getDimensionPixelSize(DimenIds.borderWidth);

		final Paint borderPaint = new Paint();
		borderPaint.setStrokeWidth(borderWidth);
		borderPaint.setAntiAlias(true);
		borderPaint.setColor(
				ContextCompat.getColor(getContext(), ColorIds.borderColor));

		entity.setBorderPaint(borderPaint);

	}

	/**
	 * Position and scale to fit view
	 *
	 * @param entity
	 */
	private void resetEntity(Layer entity){
		// Discards any earlier placement: recentres the layer and restores the transform's initial
		// scale.
		entity.moveToCenter();
		entity.getTransform().setScale(entity.getTransform().getInitialScale());
	}

	/**
	 * Notifies the callback that the entity was tapped
	 *
	 * @param entity
	 */
	public void notifyEntityTapped(Layer entity) {
		if (motionViewCallback != null) {
			motionViewCallback.onEntityTapped(entity);
		}
	}

	protected void refreshView() {
		invalidate();
	}

	@Override
	protected void dispatchDraw(final Canvas canvas) {
		// dispatchDraw runs after onDraw, so the selected layer is painted a second time with the
		// translucent paint on top. Child views are not drawn here.
		if(selectedEntity != null) {
			selectedEntity.draw(canvas, selectedPaint);
		}
	}

	/**
	 * Returns the live list, not a copy. Changes made through it bypass selection and redraw.
	 */
	public List<Layer> getEntities() {
		return entities;
	}

	/**
	 * @return the selectedEntity
	 */
	public Layer getSelectedEntity() {
		return selectedEntity;
	}

	public Layer getTopEntity() {
		Layer entity = null;
		// Null when there are no layers; otherwise the layer drawn on top.
		if(entities.size() > 0) {
			entity = entities.get(entities.size() - 1);
		}
		return entity;
	}

	/**
	 * Adds the Layer to the view and selects the Entity.
	 * 
	 * @param entity
	 *          The entity to add.
	 */
	public void addEntity(final Layer entity) {
		if(entity != null) {
			// can only add a single music layer
			if (entity instanceof PlaybackController) {
				replaceEntityOfType(entity);
			} else {
				// New layers go on top and are selected without notifying the callback.
				entities.add(entity);
				selectEntity(entity, false);
			}
		}
	}

	/**
	 * Applies defaults before adding to view
	 *
	 * @param entity
	 */
	public void addEntityWithDefaults(final Layer entity) {
		if (entity != null) {
			// The layer is styled and placed before addEntity selects it and triggers a redraw.
			applyDefaultStyle(entity);
			resetEntity(entity);
			addEntity(entity);
		}
	}

	/**
	 * Releases and removes all entities of the same type as the newEntity, then adds and selects it
	 *
	 * @param newEntity
	 *          Entity to add.
	 */
	public void replaceEntityOfType(final Layer newEntity) {
		// Removing through the iterator avoids ConcurrentModificationException during the scan.
		Iterator<Layer> iter = entities.iterator();
		while(iter.hasNext()){
			Layer entity = iter.next();
			// Exact runtime class match: layers of a subclass or superclass of the new layer's
			// type are kept. Matching layers are released before they are removed.
			if (entity.getClass().equals(newEntity.getClass())) {
				entity.release();
				iter.remove();
			}
		}
		entities.add(newEntity);
		selectEntity(newEntity, false);
	}

	@Override
	protected void onDraw(final Canvas canvas) {
		drawEntities(canvas);
		super.onDraw(canvas);
	}


	/**
	 * Returns the selected entity as a TextLayer for modification
	 * 
	 * @return Return the selected entity if its a TextLayer, if not null.
	 */
	public TextLayer getSelectedTextEntity() {
		return getSelectedEntity() instanceof TextLayer ? (TextLayer) getSelectedEntity() : null;
	}

	/**
	 * Removes all the entities
	 */
	public void clearEntities() {
		Iterator<Layer> iterator = entities.iterator();
		while(iterator.hasNext()) {
			Layer entity = iterator.next();
			// releases the entity before removing it
			entity.release();
			iterator.remove();
		}
		selectedEntity = null;
	}

	/**
	 * Removes the entity from the view and releases it
	 *
	 * @param entity
	 *          The entity to remove.
	 */
	public void removeEntity(final Layer entity) {
		if (entity == null) {
			return;
		}
		// Clearing the selection first stops dispatchDraw from painting a removed layer. Release
		// and redraw happen only if the layer was in the list.
		if (Objects.equals(entity, selectedEntity)) {
			selectedEntity = null;
		}
		if (entities.remove(entity)) {
			entity.release();
			invalidate();
		}
	}

	public interface MotionViewCallback {

		/**
		 * Called when an entity is selected
		 * 
		 * @param entity
		 */
		default void onEntitySelected(Layer entity) {
		}

		/**
		 * Called when entity is tapped
		 * 
		 * @param entity
		 */
		default void onEntityTapped(Layer entity) {
		}

		/**
		 * Callback when the entity is long pressed.
		 * 
		 * @param entity
		 */
		default void onEntityLongPressed(Layer entity) {
		}

		/**
		 * Callback when any action is started on entity
		 */
		default void onMotionStarted() {
		}

		/**
		 * Callback when all action is complete on entity
		 */
		default void onMotionEnded() {
		}

		/**
		 * Called when a touch on the layers ends, with the layer it left changed, if any
		 */
		default void onEntityUpdated(Layer entity) {
		}

		/**
		 * Called whenever the selection changes, with the new selection or null
		 */
		default void onLayerSelectionChanged(Layer entity) {
		}

		/**
		 * Called when a tap lands where there is no layer
		 */
		default void onEmptySpaceTapped() {
		}

		/**
		 * Called when the finger leaves the layers
		 */
		default void onEntityReleased() {
		}
	}

	private final View.OnTouchListener touchListener = new OnTouchListener() {
		@Override
		public boolean onTouch(final View view, final MotionEvent event) {

			// touch events are only handled once the detectors exist
			if(scaleDetector != null) {
				if(event.getAction() == MotionEvent.ACTION_DOWN) {
					if(selectedEntity != null) {
						// The decision made on ACTION_DOWN holds for the whole gesture.
						touchingSelected = selectedEntity.onTouchDown(event);
					}
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					// Reset before the check below, so ACTION_UP reaches both the selected layer
					// and the detectors.
					touchingSelected = false;
					if (selectedEntity != null) {
						selectedEntity.handleTouch(event);
					}
				}

				// the selected entity is not being touched, pass the event to the detectors
				if(!touchingSelected) {
					// Every event goes to all detectors, so each one sees a complete gesture
					// stream.
					scaleDetector.onTouchEvent(event);
					rotateDetector.onTouchEvent(event);
					moveDetector.onTouchEvent(event);
					tapDetector.onTouchEvent(event);
				} else {
					if (selectedEntity != null) {
						// the selected entity is touched so lets pass the event to it
						selectedEntity.handleTouch(event);
						refreshView();
					}
				}
			}

			// onMotionStarted needs a selection, but onMotionEnded is sent on every ACTION_UP,
			// even when no start was reported.
			if(!motionStarted && selectedEntity != null){
				motionStarted = true;
				if (motionViewCallback != null) {
					motionViewCallback.onMotionStarted();
				}
			}
			if (event.getAction() == MotionEvent.ACTION_UP) {
				motionStarted = false;
				if (motionViewCallback != null) {
					motionViewCallback.onMotionEnded();
					motionViewCallback.onEntityReleased();
					if (selectedEntity != null) {
						motionViewCallback.onEntityUpdated(selectedEntity);
					}
				}
			}

			// if an entity is selected, return true so the event gets handled by
			// main UI
			return !(selectedEntity == null);
		}
	};

	/**
	 * Sets the motion listener which in turn notifies the registered listeners
	 * 
	 * @param motionViewCallback
	 *          The motion view callback.
	 */
	public void setMotionViewCallback(final MotionViewCallback motionViewCallback) {
		this.motionViewCallback = motionViewCallback;
	}

	/**
	 * Rotates the selected entity with rotation gesture
	 * 
	 * @param angle
	 */
	protected void rotateSelected(float angle) {
		if(selectedEntity != null) {
			selectedEntity.getTransform().postRotate(-angle);
			refreshView();
		}
	}

	/**
	 * Scales the selected entity on zoom
	 * 
	 * @param scaleFactor
	 */
	protected void scaleSelected(float scaleFactor) {
		if(selectedEntity != null) {
			// Passes the change from 1: a factor of 1.1 gives 0.1, 0.95 gives -0.05, and no change
			// gives 0.
			selectedEntity.getTransform().postScale(scaleFactor - 1);
			refreshView();
		}
	}

	/**
	 * Moves the entity on move gesture
	 * 
	 * @param moveVector
	 */
	protected void moveSelected(PointF moveVector) {
		if(selectedEntity != null) {
			// Only moves check the lock. Scale and rotate have no such check here.
			if(selectedEntity.getTransform().isLocked()) {
				return;
			}
			boolean moved = false;
			// Predicted new centre in pixels. Each axis moves only if its centre stays inside the
			// view, so a layer can slide along an edge while the other axis is blocked.
			float dx = selectedEntity.getCenterX() + moveVector.x;
			float dy = selectedEntity.getCenterY() + moveVector.y;
			if(dx >= 0 && dx <= getWidth()) {
				// Translation is stored as a fraction of the view size: 54 px on a 1080 px wide
				// view is 0.05.
				float percentageX = moveVector.x / getWidth();
				selectedEntity.getTransform().postTranslate(percentageX, 0);
				moved = true;
			}
			if(dy >= 0 && dy <= getHeight()) {
				float percentageY = moveVector.y / getHeight();
				selectedEntity.getTransform().postTranslate(0, percentageY);
				moved = true;
			}
			if(moved) {
				refreshView();
			}
		}
	}

	/**
	 * Handles the move gesture only if an entity is selected.
	 */
	private class MoveGestureListener extends MoveDetector.MoveListener {
		@Override
		public boolean onMove(final MoveDetector detector) {
			moveSelected(detector.getFocusDelta());
			return true;
		}

	}

	/**
	 * On Scale increases or decreases the size of the selected Layer
	 */
	private class ScaleGestureListener extends ScaleDetector.ScaleListener {
		@Override
		public boolean onScale(final ScaleDetector detector) {
			scaleSelected(detector.getScaleFactor());
			return true;
		}

		@Override
		public boolean onScaleBegin(ScaleDetector detector) {
			if (selectedEntity != null) {
				// Marks the transform as being pinched from begin until end.
				selectedEntity.getTransform().setScaling(true);
			}
			return super.onScaleBegin(detector);
		}

		@Override
		public void onScaleEnd(ScaleDetector detector) {
			if (selectedEntity != null) {
				selectedEntity.getTransform().setScaling(false);
			}
			super.onScaleEnd(detector);
		}
	}

	/**
	 * Rotates the Layer on rotate gesture
	 * 
	 */
	private class RotateGestureListener extends RotateDetector.RotateListener {
		@Override
		public boolean onRotate(final RotateDetector detector) {
			rotateSelected(detector.getRotationDelta());
			return true;
		}
	}

	/**
	 * Tap, down and long press events
	 */
	private class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
		@Override
		public boolean onSingleTapUp(MotionEvent e) {
			if (motionViewCallback != null && selectedEntity != null) {
				motionViewCallback.onEntityTapped(selectedEntity);
			}
			if (motionViewCallback != null && selectedEntity == null) {
				motionViewCallback.onEmptySpaceTapped();
			}
			return true;
		}

		@Override
		public boolean onDoubleTap(MotionEvent e) {
			if (motionViewCallback != null && selectedEntity != null) {
			}
			return true;
		}

		@Override
		public boolean onDown(MotionEvent e) {
			// Every down runs hit testing again, so a touch on empty space clears the selection.
			handleDown(e);
			return true;
		}

		@Override
		public void onLongPress(MotionEvent e) {
			handleLongPress(e);
		}
	}

}
