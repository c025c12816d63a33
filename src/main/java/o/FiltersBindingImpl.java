/*
 * Binds a 64-view filter layout under a CoordinatorLayout root. It holds category and sort-by
 * filter buttons, toggle groups, a switch, scroll rows and a progress indicator, and four of its
 * views get click handling. The constructor maps views into slots, keeps slot 0 as rootLayout and
 * passes views from other slots to the base class. It then clears layout tags, builds four
 * listeners with source ids 1–4 and requests a rebind. executeBindings attaches those listeners
 * whenever dirtyFlags holds the bit with value 2. IconCompatParcelizer branches on the same source
 * ids, and dirtyFlags is read and written only under this object's lock.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar;
import com.branedex.prism1.phoenix.core.view.widgets.CategoryFilterButton;
import com.branedex.prism1.phoenix.core.view.widgets.SortByFilterButton;
import com.branedex.prism1.phoenix.core.view.widgets.com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FiltersBindingImpl extends RealmExtensionUtilsKt implements getReadingId.IconCompatParcelizer {
   // Maps view ids to their slot in the bound views array.
   private static final android.util.SparseIntArray idToIndex = new android.util.SparseIntArray();
   /**
    * The four listeners are built once in the constructor, each with its own source id. They are
    * final, so each rebind reattaches the same objects.
    */
   private final View.OnClickListener callback2;
   private final View.OnClickListener callback3;
   private final View.OnClickListener callback4;
   private final View.OnClickListener callback1;
   /**
    * The bit with value 2 marks a full rebind. The constructor and invalidateAll set it, and
    * executeBindings tests it. The -1 start value is replaced before requestRebind runs.
    */
   private long dirtyFlags = -1L;
   /**
    * The root is slot 0 of the mapped array and is held here rather than passed to the base class.
    */
   private final CoordinatorLayout rootLayout;

   static {
      idToIndex.put(2131362995, 5);
      idToIndex.put(2131363691, 6);
      idToIndex.put(2131362551, 7);
      idToIndex.put(2131361995, 8);
      idToIndex.put(2131362004, 9);
      idToIndex.put(2131362032, 10);
      idToIndex.put(2131362002, 11);
      idToIndex.put(2131363287, 12);
      idToIndex.put(2131362467, 13);
      idToIndex.put(2131362455, 14);
      idToIndex.put(2131362466, 15);
      idToIndex.put(2131361873, 16);
      idToIndex.put(2131362680, 17);
      idToIndex.put(2131362336, 18);
      idToIndex.put(2131362175, 19);
      idToIndex.put(2131362162, 20);
      idToIndex.put(2131362159, 21);
      idToIndex.put(2131362167, 22);
      idToIndex.put(2131361920, 23);
      idToIndex.put(2131361966, 24);
      idToIndex.put(2131361973, 25);
      idToIndex.put(2131361972, 26);
      idToIndex.put(2131363538, 27);
      idToIndex.put(2131363531, 28);
      idToIndex.put(2131363598, 29);
      idToIndex.put(2131363530, 30);
      idToIndex.put(2131363534, 31);
      idToIndex.put(2131361872, 32);
      idToIndex.put(2131362999, 33);
      idToIndex.put(2131363066, 34);
      idToIndex.put(2131363064, 35);
      idToIndex.put(2131362273, 36);
      idToIndex.put(2131362148, 37);
      idToIndex.put(2131362223, 38);
      idToIndex.put(2131363268, 39);
      idToIndex.put(2131363476, 40);
      idToIndex.put(2131363473, 41);
      idToIndex.put(2131363474, 42);
      idToIndex.put(2131363164, 43);
      idToIndex.put(2131362414, 44);
      idToIndex.put(2131362981, 45);
      idToIndex.put(2131362783, 46);
      idToIndex.put(2131362379, 47);
      idToIndex.put(2131362316, 48);
      idToIndex.put(2131363175, 49);
      idToIndex.put(2131362785, 50);
      idToIndex.put(2131362708, 51);
      idToIndex.put(2131363478, 52);
      idToIndex.put(2131363477, 53);
      idToIndex.put(2131363480, 54);
      idToIndex.put(2131362344, 55);
      idToIndex.put(2131361952, 56);
      idToIndex.put(2131362621, 57);
      idToIndex.put(2131363417, 58);
      idToIndex.put(2131362616, 59);
      idToIndex.put(2131362619, 60);
      idToIndex.put(2131363418, 61);
      idToIndex.put(2131362312, 62);
      idToIndex.put(2131362397, 63);
   }

   public FiltersBindingImpl(DataBindingComponent component, View view) {
      // mapBindings fills 64 slots. idToIndex covers slots 5–63. Slots 0–4 are not in the map, so
      // they are filled from the views' layout tags, which the constructor clears afterwards.
      this(component, view, mapBindings(component, view, 64, null, idToIndex));
   }

   private FiltersBindingImpl(
      DataBindingComponent component,
      View view,
      Object[] views
   ) {
      // Arguments follow the base constructor's parameter order, not slot order. For example, slot
      // 32 comes first and slot 6 comes last. Each cast must match the view type in the layout, or
      // construction fails with ClassCastException.
      super(
         component,
         view,
         (com.google.android.gms.tasks.Task)views[32],
         (MaterialButton)views[16],
         (CategoryFilterButton)views[23],
         (MaterialButton)views[56],
         (TextView)views[24],
         (View)views[26],
         (TextView)views[25],
         (ConstraintLayout)views[2],
         (ConstraintLayout)views[8],
         (TextView)views[11],
         (TextView)views[9],
         (CircleImageView)views[10],
         (com.google.android.gms.tasks.Task)views[37],
         (HorizontalScrollView)views[21],
         (TextView)views[20],
         (LinearLayout)views[22],
         (ConstraintLayout)views[19],
         (TextView)views[3],
         (com.google.android.gms.tasks.Task)views[38],
         (com.google.android.gms.tasks.Task)views[36],
         (ConstraintLayout)views[62],
         (SortByFilterButton)views[48],
         (MaterialButton)views[18],
         (MaterialButton)views[55],
         (SortByFilterButton)views[47],
         (DilatingDotsProgressBar)views[63],
         (SortByFilterButton)views[44],
         (TextView)views[14],
         (MaterialButtonToggleGroup)views[15],
         (LinearLayout)views[13],
         (TextView)views[7],
         (ImageView)views[1],
         (TextView)views[59],
         (SwitchCompat)views[60],
         (ConstraintLayout)views[57],
         (MaterialButton)views[17],
         (SortByFilterButton)views[51],
         (SortByFilterButton)views[46],
         (SortByFilterButton)views[50],
         (SortByFilterButton)views[45],
         (androidx.core.widget.NestedScrollView)views[5],
         (com.google.android.gms.tasks.Task)views[33],
         (com.google.android.gms.tasks.Task)views[35],
         (com.google.android.gms.tasks.Task)views[34],
         (SortByFilterButton)views[43],
         (SortByFilterButton)views[49],
         (com.google.android.gms.tasks.Task)views[39],
         (View)views[12],
         (Button)views[4],
         (View)views[58],
         (View)views[61],
         (TextView)views[41],
         (HorizontalScrollView)views[42],
         (ConstraintLayout)views[40],
         (TextView)views[53],
         (LinearLayout)views[52],
         (MaterialButtonToggleGroup)views[54],
         (HorizontalScrollView)views[30],
         (TextView)views[28],
         (LinearLayout)views[31],
         (ConstraintLayout)views[27],
         (TextView)views[29],
         (LinearLayout)views[6]
      );
      // These four views fill slots 1–4, which were found by their tags, so the tags are cleared
      // once mapping is done.
      titleText.setTag(null);
      headerLayout.setTag(null);
      iconImage.setTag(null);
      this.rootLayout = (CoordinatorLayout)views[0];
      this.rootLayout.setTag(null);
      actionButton.setTag(null);
      view.setTag(2131362330, this);
      // The listeners must exist before requestRebind below. Otherwise executeBindings would
      // attach null listeners.
      this.callback2 = new getReadingId(this, 2);
      this.callback3 = new getReadingId(this, 3);
      this.callback4 = new getReadingId(this, 4);
      this.callback1 = new getReadingId(this, 1);
      synchronized (this) {
         // A first pass must see bit 2 so that executeBindings attaches the click listeners.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final void invalidateAll() {
      // Setting bit 2 again makes the next executeBindings reattach all four listeners.
      synchronized (this) {
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.dirtyFlags == 0L ? false : true;
      }
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         // Reading and clearing happen in one locked step. Any flag set while bindings run is kept
         // for the next pass instead of being lost.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      GetLaborRatesListUseCaseImpl useCase = this.laborRatesUseCase;
      // Click listeners are attached only on the initial binding pass.
      if ((2L & flags) != 0L) {
         // This also runs after invalidateAll. For flags 2, the test 2 & 2 = 2 is nonzero, so all
         // four listeners are set; for flags 0 the block is skipped. Listener ids map to views as
         // 2 for headerLayout, 3 for titleText, 1 for iconImage and 4 for actionButton.
         this.headerLayout.setOnClickListener(this.callback2);
         this.titleText.setOnClickListener(this.callback3);
         this.iconImage.setOnClickListener(this.callback1);
         this.actionButton.setOnClickListener(this.callback4);
      }
   }

   /**
    * sourceId identifies which listener fired, using the ids given at construction (1–4). Any
    * other id matches no branch.
    */
   @Override
   public final void IconCompatParcelizer(int sourceId, View view) {
      if (sourceId != 1) {
         if (sourceId != 2) {
            if (sourceId != 3) {
               if (sourceId == 4) {
                  GetLaborRatesListUseCaseImpl useCase = this.laborRatesUseCase;
               }
            } else {
               GetLaborRatesListUseCaseImpl useCase = this.laborRatesUseCase;
            }
         } else {
            GetLaborRatesListUseCaseImpl useCase = this.laborRatesUseCase;
         }
      } else {
         GetLaborRatesListUseCaseImpl useCase = this.laborRatesUseCase;
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Returning false means no observed field change schedules a rebind.
      return false;
   }
}
