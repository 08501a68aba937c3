/*
 * Fills one route line row from the four text LiveData values of a TranslationViewModel, and
 * forwards taps on the detail layout to RouteDetailViewModel.onLineClick with the bound
 * RailwayLine. Each LiveData has an observable slot: 0 distance, 1 time on board, 2 from station
 * and 3 to station. A change in one of them, a new lineInfo, or invalidateAll sets a dirtyFlags
 * bit and requests a rebind, and executeBindings re-reads and re-registers only the sources whose
 * masks match. The bits are 0x1 to 0x8 for the four sources, 0x10 lineInfo, 0x20 viewModel, 0x40
 * line and 0x80 full refresh.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import bindingconstants.BindingVariables;
import bindingconstants.ViewIds;
import app.common.listener.BindingClickListener;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.model.routesearch.RailwayLine;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailViewModel;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.TranslationViewModel;

public class RouteDetailLineBindingImpl extends RouteDetailLineBinding3 implements BindingClickListener.BindingClickHandler {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds;

  static {
    // Views placed by id in the ten-slot array: lineIcon 6, stationList 7, the divider 8 and
    // statusText 9; none of them is bound to data.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(ViewIds.lineIcon, 6);
    viewsWithIds.put(ViewIds.stationList, 7);
    viewsWithIds.put(ViewIds.lineDivider, 8);
    viewsWithIds.put(ViewIds.statusText, 9);
  }

  private final android.view.View.OnClickListener mCallback2;

  private long dirtyFlags = -1L;

  public RouteDetailLineBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 10 slots: 0 to 5 come from tagged views, and 6 to 9 come from viewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
  }

  private RouteDetailLineBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot-to-view mapping: container 0 (the root), startText 1, endText 2, subtitleText 3,
    // nameText 4 and detailLayout 5. The 4 gives one observable slot per LiveData.
    super(bindingComponent, root, 4
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (AppCompatImageView) bindings[6]
        , (LinearLayout) bindings[7]
        , (ConstraintLayout) bindings[5]
        , (AppCompatTextView) bindings[9]
        , (View) bindings[8]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    // Tags are cleared only on the views that were found by tag.
    this.nameText.setTag(null);
    this.subtitleText.setTag(null);
    this.detailLayout.setTag(null);
    this.container.setTag(null);
    this.startText.setTag(null);
    this.endText.setTag(null);
    setRootTag(root);
    // Taps on detailLayout reach onBindingClick with source id 1.
    mCallback2 = new BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 is in every mask, so the next pass re-reads all four LiveData sources and attaches
        // the click listener.
        dirtyFlags = 0x80L;
    }
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot ids match the updateLiveDataRegistration calls in executeBindings.
    switch (localFieldId) {
        case 0 :
            return onChangeNameData((LiveData) object, fieldId);
        case 1 :
            return onChangeStatusData((LiveData) object, fieldId);
        case 2 :
            return onChangeDescriptionData((LiveData) object, fieldId);
        case 3 :
            return onChangeSubtitleData((LiveData) object, fieldId);
    }
    return false;
  }

  private boolean onChangeNameData(LiveData NameData, int fieldId) {
    if (fieldId == BindingVariables.data) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeStatusData(LiveData StatusData, int fieldId) {
    if (fieldId == BindingVariables.data) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeDescriptionData(LiveData DescriptionData, int fieldId) {
    if (fieldId == BindingVariables.data) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSubtitleData(LiveData SubtitleData, int fieldId) {
    if (fieldId == BindingVariables.data) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLine(RailwayLine Line) {
    this.line = Line;
    synchronized(this) {
        // 0x40 is in no mask, so a new line updates no view and only changes what the next click
        // passes on; the rebind it requests runs a pass that does nothing else.
        dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BindingVariables.line);
    super.requestRebind();
  }

  @Override
  public void setLineInfo(TranslationViewModel LineInfo) {
    this.lineInfo = LineInfo;
    synchronized(this) {
        // 0x10 is in each of the four source masks, so a new lineInfo moves every observer to its
        // LiveData on the next pass.
        dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BindingVariables.lineInfo);
    super.requestRebind();
  }

  @Override
  public void setViewModel(RouteDetailViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // Like 0x40, the bit 0x20 matches no mask; the view model is read only when the row is
        // clicked.
        dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        // Zeroing under the same lock means a change that lands mid-pass stays flagged for the
        // next pass.
        this.dirtyFlags = 0;
    }
    String lineInfoSubtitleDataE = null;
    String lineInfoStatusDataE = null;
    TranslationViewModel lineInfo = this.lineInfo;
    String lineInfoDescriptionDataE = null;
    LiveData lineInfoNameData1 = null;
    LiveData lineInfoSubtitleData1 = null;
    String lineInfoNameDataE = null;
    LiveData lineInfoStatusData = null;
    LiveData lineInfoDescriptionData = null;

    if ((dirtyFlags & 0x9fL) != 0) {
        // 0x91 = distance 0x1 | lineInfo 0x10 | refresh 0x80. Example: only the time-on-board
        // LiveData fires, so the flags are 0x2; 0x2 & 0x92 is non-zero and the other three masks
        // give 0, so only endText changes.
        if ((dirtyFlags & 0x91L) != 0) {
                if (lineInfo != null) {
                    lineInfoNameData1 = lineInfo.getDistanceTextData();
                }
                // Registers slot 0 on the current distance LiveData, or on null when no lineInfo
                // is set, replacing the earlier registration.
                updateLiveDataRegistration(0, lineInfoNameData1);
                lineInfoNameDataE = lineInfoNameData1 != null ? (String) lineInfoNameData1.getValue() : null;
        }
        if ((dirtyFlags & 0x92L) != 0) {
                if (lineInfo != null) {
                    lineInfoSubtitleData1 = lineInfo.getTimeOnBoardTextData();
                }
                updateLiveDataRegistration(1, lineInfoSubtitleData1);
                lineInfoSubtitleDataE = lineInfoSubtitleData1 != null ? (String) lineInfoSubtitleData1.getValue() : null;
        }
        if ((dirtyFlags & 0x94L) != 0) {
                if (lineInfo != null) {
                    lineInfoDescriptionData = lineInfo.getFromStationTextData();
                }
                updateLiveDataRegistration(2, lineInfoDescriptionData);
                lineInfoDescriptionDataE = lineInfoDescriptionData != null ? (String) lineInfoDescriptionData.getValue() : null;
        }
        if ((dirtyFlags & 0x98L) != 0) {
                if (lineInfo != null) {
                    lineInfoStatusData = lineInfo.getToStationTextData();
                }
                updateLiveDataRegistration(3, lineInfoStatusData);
                lineInfoStatusDataE = lineInfoStatusData != null ? (String) lineInfoStatusData.getValue() : null;
        }
    }
    if ((dirtyFlags & 0x98L) != 0) {
            // The mapping follows the data, not the view names: nameText gets the to-station text,
            // subtitleText the from-station text, startText the distance and endText the time on
            // board.
            TextViewBindingAdapter.setText(this.nameText, lineInfoStatusDataE);
    }
    if ((dirtyFlags & 0x94L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, lineInfoDescriptionDataE);
    }
    if ((dirtyFlags & 0x80L) != 0) {
            // Attached only on a full refresh because mCallback2 is fixed for the life of the
            // binding.
            CustomBindingAdapterKt.setOnSafeClickListener(this.detailLayout, this.mCallback2);
    }
    if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.startText, lineInfoNameDataE);
    }
    if ((dirtyFlags & 0x92L) != 0) {
            TextViewBindingAdapter.setText(this.endText, lineInfoSubtitleDataE);
    }
  }

  @Override
  public final void onBindingClick(int sourceId , android.view.View callbackArg_0) {
    RouteDetailViewModel viewModel = this.viewModel;
    // Both fields are read at click time; line may be null and is passed on as it is.
    RailwayLine line = this.line;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    viewModelJavaLangObjectNull = (viewModel) != (null);
    // Without a view model, the tap does nothing.
    if (viewModelJavaLangObjectNull) {
        viewModel.onLineClick(line);
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Tries line, then lineInfo, then viewModel; an unknown id returns false.
        if (jp.co.evvario.BR.line == variableId) {
            setLine((RailwayLine) variable);
            return true;
        }
        if (jp.co.evvario.BR.lineInfo == variableId) {
            setLineInfo((TranslationViewModel) variable);
            return true;
        }
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((RouteDetailViewModel) variable);
            return true;
        }
        return false;
    }
}
