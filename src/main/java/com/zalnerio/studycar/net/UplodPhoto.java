/*
 * Uploads image files as multipart HTTP requests with RxJava and reports each outcome to a
 * Photoback callback. SetImg wraps each file in a ProgressRequestBody so upload percentages can be
 * written to a TextView, posts all parts in one request and passes the list result to duotu.
 * SetImg1 takes parts the caller already built and uses a type number from 1 to 5 to pick one of
 * five single-document methods; each posts to its own endpoint and passes the single result to
 * suss. Every request runs on the io scheduler and delivers its callbacks on the main thread,
 * where the dialog is dismissed and the callback is chosen by the response code.
 */
package com.zalnerio.studycar.net;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import com.zalnerio.studycar.home.bean.ImgBean;
import com.zalnerio.studycar.net.body.ProgressRequestBody;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UplodPhoto {
    private Context context;
    /**
     * Dismissed on every response and every error, but only when non-null.
     */
    private Dialog dialog;
    /**
     * Progress label for SetImg; while it is null, progress updates are dropped.
     */
    private TextView tv_gengxin;
    int ImgType=1;
    /**
     * Shared by the five single-document methods, which read this field only when their response
     * arrives. A second SetImg1 call made before the first response comes back therefore sends the
     * first result to the newer callback.
     */
    private Photoback photoback;
    private PhotobackUser photobackuser;
    public UplodPhoto(Context context){
        this.context=context;
    }

    /**
     * The parameter photoback shadows the field, so this request's observer keeps the callback
     * passed to this call even if the field changes later. files must not be null. An empty list
     * still sends a request with no parts.
     */
    public void SetImg(final List<File> files,final Photoback photoback) {
        this.photoback = photoback;
        // Built in parallel with files so that name.get(i) is the part name for files.get(i).
        // Every part is named "files".
        final List<String> name = new ArrayList<>();
        if (files != null && files.size() > 0) {
            for (File file : files) {
                name.add("files");
            }
        }
        showdialogs();
        List<MultipartBody.Part> meng = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            // A one-element array acts as a mutable holder, because the anonymous callback can
            // only capture effectively final locals. It is declared inside the loop, so each file
            // tracks its own highest percentage.
            final int num[]={0};
            // ProgressRequestBody sends the file and reports how much has been written through
            // onProgressUpdate.
            ProgressRequestBody filekb = new ProgressRequestBody(files.get(i), "application/json", new ProgressRequestBody.UploadCallbacks() {
                @Override
                public void onProgressUpdate(int percentage) {
                    try {
                        if (tv_gengxin != null) {
                            // With a single file, only rising values are shown: reports of 10, 40
                            // and 30 display 10 and then 40, and the 30 is ignored. With several
                            // files there is no filter, so the label shows whichever file's body
                            // reported last.
                            if (files.size() == 1) {
                                if (percentage > num[0]) {
                                    tv_gengxin.setText("正在上传 " + percentage + "%");
                                    num[0] = percentage;
                                }
                            } else {
                                tv_gengxin.setText("正在上传 " + percentage + "%");
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError() {

                }

                @Override
                public void onFinish() {

                }
            });
            MultipartBody.Part body = null;
            try {
                // The file name is URL-encoded as UTF-8 before it goes into the part header; for
                // example, "my photo.jpg" becomes "my+photo.jpg".
                body = MultipartBody.Part.createFormData(name.get(i), URLEncoder.encode(files.get(i).getName(), "UTF-8"), filekb);

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            meng.add(body);
        }
        // This upload uses getRequest and getToken, while the single-document uploads below use
        // getLKYRequest and getLKYToken1,
        // which sets no Content-Type, so the multipart boundary is kept.
        Observable<BaseBean<ArrayList<ImgBean>>> observable = NetWorkManager.getRequest().postUploads(NetWorkManager.getToken(),meng);
        // subscribeOn(io) runs the HTTP call off the main thread, and observeOn(mainThread) lets
        // onNext and onError touch the dialog and the UI callbacks safely.
        observable.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean<ArrayList<ImgBean>>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                Log.e("TAG", "suss: 22222" );
            }

            @Override
            public void onNext(@NonNull BaseBean<ArrayList<ImgBean>> beans) {
                Log.e("TAG", "suss: 3333" );
                if (dialog!=null){
                    dialog.dismiss();
                }
                // The dialog is already dismissed at this point. Code "00" passes the whole bean
                // to duotu; any other code passes the server's message to err.
                if (beans.getCode().equals("00")){
                    photoback.duotu(beans);
                }else {
                    photoback.err(beans.getMessage());
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Log.e("TAG", "suss: 44444"+e.getMessage() );
                // Transport or parsing failures report a fixed string instead of a server message,
                // and the dialog is closed afterwards.
                photoback.err("失败");
                if (dialog!=null){
                    dialog.dismiss();
                }
            }

            @Override
            public void onComplete() {
                Log.e("TAG", "suss: 5555555" );
            }
        });
    }
    /**
     * Only the parts in body are sent. filetype chooses the endpoint: 1 through 5 map to the five
     * methods below.
     */
    public void SetImg1(List<File> files, List<MultipartBody.Part> body,int filetype, final Photoback photoback) {
        this.photoback = photoback;
        final List<String> name = new ArrayList<>();
        if (files != null && files.size() > 0) {
            for (File file : files) {
                name.add("file");
            }
        }
        // A filetype outside 1 to 5 matches no case, so no request is made and photoback is never
        // called.
        switch (filetype) {
            case 1:
                yingyezhizhaoFile(body);
                break;
            case 2:
                shenfenzhengFile1(body);
                break;
            case 3:
                shenfenzhengFile2(body);
                break;
            case 4:
                KaFile(body);
                break;
            case 5:
                KaihuFile(body);
                break;
        }
    }
    /**
     * Posts with getLKYRequest and getLKYToken1. photoback must already have been stored, normally
     * by SetImg1, because the observer reads the field when the result arrives. This observer is
     * declared on the raw BaseBean type, while the other four use BaseBean<ImgBean>.
     */
    public void yingyezhizhaoFile(List<MultipartBody.Part> body) {
        Observable<BaseBean<ImgBean>> observable = NetWorkManager.getLKYRequest().postLicenseFile(NetWorkManager.getLKYToken1(),body);
        observable.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                Log.e("TAG", "suss: 22222" );
            }

            @Override
            public void onNext(@NonNull BaseBean bean) {
                Log.e("TAG", "suss: 3333" );
                if (dialog!=null){
                    dialog.dismiss();
                }
                // Code "00" goes to suss with the bean; any other code sends the server's message
                // to err.
                if (bean.getCode().equals("00")){
                    photoback.suss(bean);
                }else {
                    photoback.err(bean.getMessage());
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Log.e("TAG", "suss: 44444"+e.getMessage() );
                photoback.err("失败");
                if (dialog!=null){
                    dialog.dismiss();
                }
            }

            @Override
            public void onComplete() {
                Log.e("TAG", "suss: 5555555" );
            }
        });
    }

    /**
     * Same request and result flow as yingyezhizhaoFile, posted through postIDFile1.
     */
    public void shenfenzhengFile1(List<MultipartBody.Part> body) {
        Observable<BaseBean<ImgBean>> observable = NetWorkManager.getLKYRequest().postIDFile1(NetWorkManager.getLKYToken1(),body);
        observable.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean<ImgBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                Log.e("TAG", "suss: 22222" );
            }

            @Override
            public void onNext(@NonNull BaseBean<ImgBean> bean) {
                Log.e("TAG", "suss: 3333" );
                if (dialog!=null){
                    dialog.dismiss();
                }
                if (bean.getCode().equals("00")){
                    photoback.suss(bean);
                }else {
                    photoback.err(bean.getMessage());
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Log.e("TAG", "suss: 44444"+e.getMessage() );
                photoback.err("失败");
                if (dialog!=null){
                    dialog.dismiss();
                }
            }

            @Override
            public void onComplete() {
                Log.e("TAG", "suss: 5555555" );
            }
        });
    }
    /**
     * Same flow as shenfenzhengFile1, posted through postIDFile2 instead.
     */
    public void shenfenzhengFile2(List<MultipartBody.Part> body) {
        Observable<BaseBean<ImgBean>> observable = NetWorkManager.getLKYRequest().postIDFile2(NetWorkManager.getLKYToken1(),body);
        observable.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean<ImgBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                Log.e("TAG", "suss: 22222" );
            }

            @Override
            public void onNext(@NonNull BaseBean<ImgBean> bean) {
                Log.e("TAG", "suss: 3333" );
                if (dialog!=null){
                    dialog.dismiss();
                }
                if (bean.getCode().equals("00")){
                    photoback.suss(bean);
                }else {
                    photoback.err(bean.getMessage());
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Log.e("TAG", "suss: 44444"+e.getMessage() );
                photoback.err("失败");
                if (dialog!=null){
                    dialog.dismiss();
                }
            }

            @Override
            public void onComplete() {
                Log.e("TAG", "suss: 5555555" );
            }
        });
    }
    /**
     * Same flow, posted through postBankFile.
     */
    public void KaFile(List<MultipartBody.Part> body) {
        Observable<BaseBean<ImgBean>> observable = NetWorkManager.getLKYRequest().postBankFile(NetWorkManager.getLKYToken1(),body);
        observable.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean<ImgBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                Log.e("TAG", "suss: 22222" );
            }

            @Override
            public void onNext(@NonNull BaseBean<ImgBean> bean) {
                Log.e("TAG", "suss: 3333" );
                if (dialog!=null){
                    dialog.dismiss();
                }
                if (bean.getCode().equals("00")){
                    photoback.suss(bean);
                }else {
                    photoback.err(bean.getMessage());
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Log.e("TAG", "suss: 44444"+e.getMessage() );
                photoback.err("失败");
                if (dialog!=null){
                    dialog.dismiss();
                }
            }

            @Override
            public void onComplete() {
                Log.e("TAG", "suss: 5555555" );
            }
        });
    }
    /**
     * Same flow, posted through postAccountFile.
     */
    public void KaihuFile(List<MultipartBody.Part> body) {
        Observable<BaseBean<ImgBean>> observable = NetWorkManager.getLKYRequest().postAccountFile(NetWorkManager.getLKYToken1(),body);
        observable.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean<ImgBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                Log.e("TAG", "suss: 22222" );
            }

            @Override
            public void onNext(@NonNull BaseBean<ImgBean> bean) {
                Log.e("TAG", "suss: 3333" );
                if (dialog!=null){
                    dialog.dismiss();
                }
                if (bean.getCode().equals("00")){
                    photoback.suss(bean);
                }else {
                    photoback.err(bean.getMessage());
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Log.e("TAG", "suss: 44444"+e.getMessage() );
                photoback.err("失败");
                if (dialog!=null){
                    dialog.dismiss();
                }
            }

            @Override
            public void onComplete() {
                Log.e("TAG", "suss: 5555555" );
            }
        });
    }


    public void SetImgHead(final Map<String,String> map,final List<File> files,final Photoback photoback) {
        this.photoback = photoback;
        final List<String> name = new ArrayList<>();
        if (files != null && files.size() > 0) {
            for (File file : files) {
                name.add("file");
            }
        }
        List<MultipartBody.Part> meng = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            RequestBody body = RequestBody.create(MediaType.parse("image/*"), files.get(i));
            meng.add(MultipartBody.Part.createFormData(name.get(i), files.get(i).getName(), body));
        }
    }


    public void showdialogs() {

    }

    /**
     * Mirrors Photoback, but every method here receives a String.
     */
    public interface PhotobackUser {
        void duotu(String value);
        void err(String value);
        void suss(String value);
    }

    /**
     * suss receives the single result from the five endpoint methods, duotu receives the list
     * result from SetImg, and err receives either the server's message or the fixed failure
     * string.
     */
    public interface Photoback {
        void suss(BaseBean<ImgBean> value);
        void err(String value);
        void duotu(BaseBean<ArrayList<ImgBean>> beans);
    }

}
