/*
 * Search screen: typed queries and history taps go through search, which may record the word and
 * then opens the web browser activity with the keyword encoded into a search URL. History is a
 * most-recent-first list of at most ten words, kept through AppUtil under the key "searchHistory"
 * and read back in initData. Every change saves it, notifies the history adapter and posts an
 * UpdateHistoryViewTask. Hot words come from a string array resource and feed a HotSearchAdapter
 * in a grid. bindViews must run before initData, because initData attaches adapters to the bound
 * views.
 */
package com.sytevo.hongkong.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sytevo.hongkong.util.AppUtil;
import com.sytevo.thailand.R;

import java.util.ArrayList;

public class SearchActivity extends BaseActivity {

	/**
	 * Index 0 is the newest word; initData replaces this list with the one read from storage.
	 */
	ArrayList<String> searchHistory = new ArrayList<String>(); // 搜索历史记录
	HistoryAdapter historyAdapter; // 搜索历史记录适配器
	ListView historyList; // 搜索历史记录列表
	LinearLayout historyLayout; // 搜索历史记录和历史记录清空按钮的容器
	EditText searchInput; // 搜索输入框
	private View rootView; // 根视图,用于获取焦点
	private TextView cancelButton; // 取消按钮
	private TextView clearHistoryButton; // 清空搜索历史记录按钮
	private String[] hotSearchWords; // 当前国家热门搜索词
	private GridView hotSearchGrid; // 热门搜索词列表
	private HotSearchAdapter hotSearchAdapter; // 热门搜索词的adapter

	/**
	 * 把关键词的搜索历史记录保存
	 */
	private void addToHistory(String keyWord) {
		// Removing an existing copy first keeps words unique and moves a repeated search to the
		// front, e.g. ["a","b","c"] plus "b" becomes ["b","a","c"].
		int containIndex = indexOfHistory(keyWord);
		if (containIndex >= 0) {
			searchHistory.remove(containIndex);
		}
		if (searchHistory == null) {
			searchHistory = new ArrayList<String>();
		}
		searchHistory.add(0, keyWord);
		// Caps the list at ten: adding an eleventh word drops the oldest one at the end.
		if (searchHistory.size() > 10) {
			searchHistory.remove(searchHistory.size() - 1);
		}
		// Each change is written to storage at once, so the history is there the next time
		// initData reads it.
		AppUtil.saveObject(this, searchHistory, "searchHistory");
		historyAdapter.notifyDataSetChanged();
		refreshHistoryView();
	}

	/**
	 * 执行搜索，分为从历史记录搜索和手动触发搜索两种
	 * 
	 * @param keyWord
	 *            要搜索的关键词
	 * @param saveHistory
	 *            是否记录到历史记录
	 */
	void search(String keyWord, boolean saveHistory) {
		// With saveHistory false, the stored history and its order are left unchanged.
		if (saveHistory) {
			addToHistory(keyWord);
		}
		Intent intent = new Intent(this, WebBrowserActivity.class);
		// Uri.encode escapes the keyword so spaces and non-ASCII text survive as a query
		// parameter; "a b" becomes "a%20b".
		intent.putExtra("url", "http://m.travel.example/search/"
				+ "Thailand_allThemes.html?keyword="
				+ Uri.encode(keyWord));
		startActivity(intent);
		// Clearing the box after starting the browser leaves it empty when the user comes back.
		searchInput.setText("");
	}

	/**
	 * 查询输入的搜索词是否已经在历史纪录里存在
	 */
	private int indexOfHistory(String keyword) {
		if (searchHistory == null || searchHistory.size() == 0) {
			return -1;
		}
		for (String word : searchHistory) {
			if (keyword.equals(word)) {
				// The comparison is case-sensitive; indexOf returns the first equal entry, which
				// is the one the loop just matched, and -1 means the word is absent.
				return searchHistory.indexOf(word);
			}
		}
		return -1;
	}

	/**
	 * 连接需要操作的布局文件中的元素
	 */
	private void bindViews() {
		rootView = findViewById(R.id.root);
		searchInput = (EditText) findViewById(R.id.et_search);
		searchInput.setOnEditorActionListener(new SearchSubmitListener(this));
		searchInput.setOnKeyListener(new SearchKeyListener(this));
		cancelButton = (TextView) findViewById(R.id.tv_search_cancel);
		cancelButton.setOnClickListener(new CancelClickListener(this));
		historyLayout = (LinearLayout) findViewById(R.id.ll_search_history); // 历史关键词容器
		clearHistoryButton = (TextView) findViewById(R.id.tv_search_history_clear);
		clearHistoryButton.setOnClickListener(new ClearHistoryClickListener(
				this));
		historyList = (ListView) findViewById(R.id.lv_search_history);
		historyList.setOnItemClickListener(new HistoryItemClickListener(this));
		hotSearchGrid = (GridView) findViewById(R.id.gv_hot_search);
	}

	/**
	 * 关闭搜索页面
	 */
	final void closeSearch() {
		AppUtil.hideKeyboard(this);
		searchInput.setText("");
		searchInput.clearFocus();
		// Focus moves to the root view after the field loses it, so the cleared input does not
		// hold focus while the screen closes.
		rootView.requestFocus(); // 把焦点还给根视图
		finish();
	}

	/**
	 * 清空全部历史记录，保存并刷新ListView
	 */
	final void clearHistory() {
		searchHistory.clear();
		AppUtil.saveObject(this, searchHistory, "searchHistory");
		historyAdapter.notifyDataSetChanged();
		refreshHistoryView();
	}

	/**
	 * 设置热门搜索词，初始化历史记录
	 */
	private void initData() {
		searchHistory = (ArrayList<String>) AppUtil.readObject(this, "searchHistory");
		loadHotSearchWords();
		historyAdapter = new HistoryAdapter(this);
		historyList.setAdapter(historyAdapter);
		refreshHistoryView();
		hotSearchAdapter = new HotSearchAdapter(this, hotSearchWords);
		hotSearchGrid.setAdapter(hotSearchAdapter);
	}

	/**
	 * 读入配置文件里的热门搜索词
	 */
	private void loadHotSearchWords() {
		// The switch is on a fixed string, so only the Thailand array is loaded here.
		switch ("Thailand") {
		case "HongKong":
			hotSearchWords = getResources().getStringArray(R.array.HKHotSearch);
			break;
		case "Taiwan":
			hotSearchWords = getResources().getStringArray(R.array.TWHotSearch);
			break;
		case "Japan":
			hotSearchWords = getResources().getStringArray(R.array.JPHotSearch);
			break;
		case "Thailand":
			hotSearchWords = getResources().getStringArray(R.array.THHotSearch);
			break;
		case "Korea":
			hotSearchWords = getResources().getStringArray(R.array.KRHotSearch);
			break;
		case "Singapore":
			hotSearchWords = getResources().getStringArray(R.array.SGHotSearch);
			break;
		case "NewZealand":
			hotSearchWords = getResources().getStringArray(R.array.NZHotSearch);
			break;
		case "Australia":
			hotSearchWords = getResources().getStringArray(R.array.AUHotSearch);
			break;
		}
	}

	/**
	 * 刷新搜索历史显示
	 */
	private void refreshHistoryView() {
		// Posting to the main thread's queue defers the view update until the current event,
		// including notifyDataSetChanged, has finished.
		new Handler().post(new UpdateHistoryViewTask(this));
	}

	/**
	 * 根据布局文件创建一个TextView
	 */
	final TextView createHotSearchTextView() {
		TextView tv = (TextView) LayoutInflater.from(this).inflate(
				R.layout.textview, null);
		tv.setLayoutParams(new AbsListView.LayoutParams(
				AbsListView.LayoutParams.MATCH_PARENT,
				AbsListView.LayoutParams.WRAP_CONTENT));
		int padding = AppUtil.dp2px(this, 5f);
		tv.setPadding(padding, padding, 5, padding);
		tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
		tv.setGravity(Gravity.CENTER);
		tv.setSingleLine(true);
		// A color state list lets the text color follow the view's pressed or selected state.
		tv.setTextColor(getResources().getColorStateList(
				R.color.text_black_selector));
		return tv;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);
		// Views are bound first because initData sets adapters on historyList and hotSearchGrid.
		bindViews();
		initData();
	}

}
