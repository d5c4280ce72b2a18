/*
 * Parses map XML into a MapBean3, reading it from an asset file when flag is 0 or from the XML
 * text itself for any other flag. Inside each Layer it reads every Region, with its Custom,
 * MarkingParent and AllowDirection attributes, and then every Line. The Point elements of each are
 * attached after X, Y and Z are multiplied by scale, and the smallest X and Y are tracked in
 * minPoint. Results are read through getMapBean and getMinPoint after the call. The returned Path
 * list gets no entries, and colorList is reset on each call but not filled here.
 */
package com.zalnerio.studycar.exam.util;

import android.content.Context;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.Log;

import com.zalnerio.studycar.exam.bean.MapBean3;

import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class XmlDataParser {
    /**
     * Multiplies every coordinate as it is read; at 1.0 a Point with X="12.5" stays 12.5. This
     * class has no setter for it, so the factor stays 1.0.
     */
    private float scale = 1.0f;
    private MapBean3 mapBean;
    /**
     * Starts at Float.MAX_VALUE so the first point sets both coordinates. Unlike mapBean it is not
     * reset by a new parse, so a second file can only lower the stored minimum.
     */
    private PointF minPoint = new PointF(Float.MAX_VALUE, Float.MAX_VALUE);
    private List<String> colorList;

    public List<Path> parseXmlFromAssets(Context context, String fileName ,int flag) {
        colorList = new ArrayList<>();
        // A new MapBean3 is made per call, so getMapBean reflects only the latest parse; after a
        // failure it holds only the regions and lines added before it.
        mapBean = new MapBean3();
        List<Path> paths = new ArrayList<>();
        try {
            NodeList layerList = null;
            //读取assets里面的xml文件
            if (flag == 0){
                try (InputStream is = context.getAssets().open(fileName)) {
                    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                    // Set before newDocumentBuilder so the builder picks up the disabled features.
                    disableExternalEntities(factory);
                    DocumentBuilder builder = factory.newDocumentBuilder();
                    Document document = builder.parse(is);
                    Element root = document.getDocumentElement();
                    layerList = root.getElementsByTagName("Layer");
                }
            }else {//读取传入的xml字符串
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                disableExternalEntities(factory);
                DocumentBuilder builder = factory.newDocumentBuilder();
                // On this branch fileName is the XML text itself, read through a StringReader.
                InputSource inputSource = new InputSource(new StringReader(fileName));
                Document document = builder.parse(inputSource);
                Element root = document.getDocumentElement();
                layerList = root.getElementsByTagName("Layer");

            }
            for (int i = 0; i < layerList.getLength(); i++) {
                Element layerElement = (Element) layerList.item(i);
                // 循环读取Region信息
                NodeList regionList = layerElement.getElementsByTagName("Region");
                for (int j = 0; j < regionList.getLength(); j++) {
                    Element regionElement = (Element) regionList.item(j);
                    String id = regionElement.getAttribute("Id");
                    String type = regionElement.getAttribute("Type");
                    String alpha = regionElement.getAttribute("Alpha");
                    String color = regionElement.getAttribute("Color");

                    MapBean3.Region region = MapBean3.newRegion(id, type, color,alpha);
                    String custom = regionElement.getAttribute("Custom");
                    String markingParent = regionElement.getAttribute("MarkingParent");
                    String allowDirection = regionElement.getAttribute("AllowDirection");
                    // DOM getAttribute returns an empty string for an absent attribute, so a
                    // Region without these attributes passes "" to each setter.
                    if (custom !=null){
                        region.setCustom(custom);
                    }
                    if (markingParent !=null){
                        region.setMarkingParent(markingParent);
                    }
                    if (allowDirection !=null){
                        region.setAllowDirection(allowDirection);
                    }

                    // 循环读取Point信息
                    NodeList pointList = regionElement.getElementsByTagName("Point");
                    for (int k = 0; k < pointList.getLength(); k++) {
                        Element pointElement = (Element) pointList.item(k);
                        float x = Float.parseFloat(pointElement.getAttribute("X")) * scale;
                        float y = Float.parseFloat(pointElement.getAttribute("Y")) * scale;
                        float z =  Float.parseFloat(pointElement.getAttribute("Z")) * scale;
                        minPoint.x = Math.min(minPoint.x, x);
                        minPoint.y = Math.min(minPoint.y, y);
                        region.addPoint(MapBean3.Point.of(x, y,z));
                    }
                    // The region is added only after all its points are read, so one bad point
                    // leaves it out entirely.
                    mapBean.addRegion(region);
                }
                // 循环读取Line信息
                NodeList lineList = layerElement.getElementsByTagName("Line");
                for (int j = 0; j < lineList.getLength(); j++) {
                    Element lineElement = (Element) lineList.item(j);
                    String type = lineElement.getAttribute("Type");
                    String alpha = lineElement.getAttribute("Alpha");
                    String color = lineElement.getAttribute("Color");
                    String id = lineElement.getAttribute("Id");
                    MapBean3.Line line = MapBean3.newLine(id, type, color,alpha);

                    // 循环读取Point信息
                    NodeList pointList = lineElement.getElementsByTagName("Point");
                    for (int k = 0; k < pointList.getLength(); k++) {
                        Element pointElement = (Element) pointList.item(k);

                        float x = Float.parseFloat(pointElement.getAttribute("X")) * scale;
                        float y = Float.parseFloat(pointElement.getAttribute("Y")) * scale;
                        float z =  Float.parseFloat(pointElement.getAttribute("Z")) * scale;
                        minPoint.x = Math.min(minPoint.x, x);
                        minPoint.y = Math.min(minPoint.y, y);
                        line.addPoint(MapBean3.Point.of(x, y,z));
                    }
                    mapBean.addLine(line);
                }
            }

        } catch (Exception e) {
            // The exception is printed and logged under the tag TGAGGAA with its message, and the
            // method still returns normally.
            e.printStackTrace();
            Log.e("TGAGGAA", "错误:" + e.getMessage());
        }
        return paths;
    }

    // 关闭外部实体和外部DTD的加载
    private static void disableExternalEntities(DocumentBuilderFactory factory) {
        // Each feature is set separately so that an unsupported one does not keep the others from
        // being disabled.
        String[] features = {
                "http://xml.org/sax/features/external-general-entities",
                "http://xml.org/sax/features/external-parameter-entities",
                "http://apache.org/xml/features/nonvalidating/load-external-dtd"
        };
        for (String feature : features) {
            try {
                factory.setFeature(feature, false);
            } catch (ParserConfigurationException ignored) {
                // 解析器不支持该特性
            }
        }
    }

    public PointF getMinPoint() {
        return minPoint;
    }

    public MapBean3 getMapBean() {
        return mapBean;
    }

    /**
     * Returns the list created at the start of the last parse. Nothing in this class adds to it,
     * so it is empty after any parse and null before the first.
     */
    public List<String> getSubAreaColor(){
        return colorList;
    }
}
