/*
 * Runs every request through the subclass hook BeforeNet and drops it if the hook returns null or
 * a blank URL. Otherwise it sends the request to the NetManger chosen by NetFrameFactory. Plain
 * requests go by GET or POST, while downloads and uploads add their own field checks. cancelNet
 * forwards its argument to the manager.
 */
package com.example.lzflibrarys.net;

import com.example.lzflibrarys.Constants;
import com.example.lzflibrarys.net.base.BaseDownOverListener;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.example.lzflibrarys.net.base.BaseUpOverListener;
import com.example.lzflibrarys.net.netframe.NetFrameFactory;
import com.example.lzflibrarys.util.PromptManager;

/**
 * 网络请求抽象的封装工厂
 * <p>
 * 子类只要实现BeforeNet处理请求动作
 */

public abstract class NetFactory {


	/**
	 * 对一般的接口请求的封装（需要提交对象和结果对象）
	 */
	public void netWork(BaseRequest request, BaseNetOverListener listener) {
		BaseRequest baseRequest = BeforeNet(request);
		if (baseRequest == null
				|| baseRequest.getUrl() == null
				|| "".equals(baseRequest.getUrl()))
			return;

		// Reads the dialog flag from the original request, not from the one BeforeNet returned.
		if (request.isShowDialog()) {
			PromptManager.showProgressDialog();
		}

		// Stamps the request with the current time in milliseconds as its id before sending.
		baseRequest.setmId(System.currentTimeMillis());
		// A method other than GET or POST sends nothing.
		if (Constants.NET_METHOD_GET.equals(baseRequest.getMethod())) {
			NetFrameFactory.getNetManger().doAsy_Get(baseRequest, listener);
		} else if (Constants.NET_METHOD_POST.equals(baseRequest.getMethod())) {
			NetFrameFactory.getNetManger().doAsy_Post(baseRequest, listener);
		}
	}




	/**
	 * 下载文件请求的封装
	 */

	public void downFile(BaseRequest request, BaseDownOverListener listener) {
		// The URL is saved before BeforeNet and put back afterwards, so the download always uses
		// the caller's URL. The URL from the hook only has to be non-blank.
		String url = request.getUrl();
		BaseRequest baseRequest = BeforeNet(request);
		if (baseRequest == null
				|| baseRequest.getUrl() == null
				|| "".equals(baseRequest.getUrl()))
			return;
		baseRequest.setUrl(url);
		// A download also needs a target directory and a file name, or nothing is sent.
		if (baseRequest.getUrl() == null
				|| baseRequest.getFilePath() == null
				|| baseRequest.getFileName() == null)
			return;
		NetFrameFactory.getNetManger().downLoadAsy(baseRequest, listener);
	}

	/**
	 * 上传文件请求封装
	 */
	public void upFile(BaseRequest request, BaseUpOverListener listener) {
		BaseRequest baseRequest = BeforeNet(request);
		if (baseRequest == null
				|| baseRequest.getUrl() == null
				|| "".equals(baseRequest.getUrl()))
			return;

		// An upload also needs a non-null file map, or nothing is sent.
		if (baseRequest.getUrl() == null || baseRequest.getmFileHashMaps() == null) {
			return;
		}
		if (request.isShowDialog()) {
			PromptManager.showProgressDialog("文件上传中...");
		}
		NetFrameFactory.getNetManger().upSyn_Post(baseRequest, listener);
	}

	/**
	 * 取消网络请求
	 */
	public void cancelNet(Object mActivity) {

		NetFrameFactory.getNetManger().cancelNet(mActivity);
	}

	/**
	 * 请求前的处理
	 */
	protected abstract BaseRequest BeforeNet(BaseRequest base);

	public final static int LIANLIAN_QUERY_TAG = 110;

}
