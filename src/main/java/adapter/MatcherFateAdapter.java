package adapter;

import com.zy.pelsatec.ui.adapter.TodayFateAdapter;

/**
 * Adapter of the 3-column "matcher" variant of TodayFateDialog: the same selectable UserFate cards
 * as TodayFateAdapter (no separate matcher item layout exists in res), laid out by the dialog's grid.
 */
public class MatcherFateAdapter extends TodayFateAdapter {
}
