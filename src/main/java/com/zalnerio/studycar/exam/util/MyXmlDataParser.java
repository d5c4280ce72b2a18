/*
 * Parses area XML into MyAreaBean objects, taking it from an asset file when flag is 0 or from the
 * XML text itself for any other flag. Each Area element yields one bean, and each SubArea inside
 * it becomes a sub-area holding its Pt points. The color of every SubArea is appended to one flat
 * list, and the smallest x and y seen are kept in minPoint. Callers run parseXmlFromAssets first
 * and then read the getters, since the returned Path list gets no entries. The two lists are
 * rebuilt on each call, but minPoint carries over between calls on the same instance.
 */
package com.zalnerio.studycar.exam.util;

import android.content.Context;
import android.graphics.Path;

import com.zalnerio.studycar.exam.bean.Point;
import com.zalnerio.studycar.home.bean.MyAreaBean;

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

public class MyXmlDataParser {
    List<MyAreaBean> areaBeanList ;
    /**
     * Starts at the largest double so the first point replaces both coordinates; z is never
     * updated, and the field is not reset when a new parse begins.
     */
    Point minPoint = new Point(Double.MAX_VALUE, Double.MAX_VALUE,0);
    private List<String> colorList;

    /**
     * Any failure is caught and printed: a missing asset, malformed XML, or a Pt without a numeric
     * x, y or z. The lists then keep only what was added before the failure, so an Area whose
     * parse breaks is missing from areaBeanList while its earlier SubArea colors are already in
     * colorList.
     */
    public List<Path> parseXmlFromAssets(Context context, String fileName ,int flag) {
        colorList = new ArrayList<>();
        areaBeanList = new ArrayList<>();
        List<Path> paths = new ArrayList<>();
        try {
            NodeList regionList = null;
            if (flag == 0){
                Document document;
                // try-with-resources closes the asset stream once parsing ends, whether or not
                // parse throws.
                try (InputStream is = context.getAssets().open(fileName)) {
                    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                    // The features are set before newDocumentBuilder because a builder takes its
                    // settings from the factory when it is created.
                    disableExternalEntities(factory);
                    DocumentBuilder builder = factory.newDocumentBuilder();
                    document = builder.parse(is);
                }
                Element root = document.getDocumentElement();
                regionList = root.getElementsByTagName("Area");
            }else {
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                disableExternalEntities(factory);
                DocumentBuilder builder = factory.newDocumentBuilder();
                // On this branch fileName carries the XML content, not a file name, and is read
                // through a StringReader.
                InputSource inputSource = new InputSource(new StringReader(fileName));
                Document document = builder.parse(inputSource);
                Element root = document.getDocumentElement();
                regionList = root.getElementsByTagName("Area");
            }
            for (int i = 0; i < regionList.getLength(); i++) {
                Element areaElement = (Element) regionList.item(i);
                String num = areaElement.getAttribute("NUM");
                String name = areaElement.getAttribute("Name");
                String ID = areaElement.getAttribute("ID");
                // The constructor takes ID, name, num, which is not the order the attributes are
                // read in.
                MyAreaBean myAreaBean = new MyAreaBean(ID, name,num);
                List<MyAreaBean.SubArea> subAreas = new ArrayList<>();
                NodeList subAreaList = areaElement.getElementsByTagName("SubArea");
                for (int j = 0; j < subAreaList.getLength(); j++) {
                    Element subAreaElement = (Element) subAreaList.item(j);
                    String type = subAreaElement.getAttribute("Type");
                    String alpha = subAreaElement.getAttribute("Alpha");
                    String color = subAreaElement.getAttribute("Color");

                    MyAreaBean.SubArea subArea = new MyAreaBean.SubArea(type,color,alpha);
                    // Adds one entry per SubArea in document order across all areas, so positions
                    // do not restart per Area; a missing Color attribute adds an empty string,
                    // since getAttribute returns "" when the attribute is absent.
                    colorList.add(color);

                    // 循环读取Point信息
                    List<Point> points = new ArrayList<>();
                    NodeList pointList = subAreaElement.getElementsByTagName("Pt");
                    for (int k = 0; k < pointList.getLength(); k++) {
                        Element pointElement = (Element) pointList.item(k);

                        // A missing coordinate attribute gives "", parseFloat throws, and the
                        // outer catch ends the whole parse.
                        float x = Float.parseFloat(pointElement.getAttribute("x"));
                        float y = Float.parseFloat(pointElement.getAttribute("y"));
                        float z =  Float.parseFloat(pointElement.getAttribute("z"));

                        Point point = new Point(x, y,z);
                        minPoint.x = Math.min(minPoint.x, x);
                        minPoint.y = Math.min(minPoint.y, y);

                        points.add(point);

                    }
                    subArea.setPoints(points);
                    subAreas.add(subArea);

                }
                myAreaBean.setSubAreas(subAreas);
                areaBeanList.add(myAreaBean);


            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return paths;
    }

    // 关闭外部实体和外部DTD的加载
    private static void disableExternalEntities(DocumentBuilderFactory factory) {
        // Each feature is set on its own so that one the parser rejects does not stop the others
        // from being turned off.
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

    /**
     * The field itself is returned, not a copy, and it holds the minimum over every parse made
     * with this instance.
     */
    public Point getMinPoint() {
        return minPoint;
    }

    /**
     * Returns the live list from the last parse, or null if no parse has run yet.
     */
    public List<String> getSubAreaColor(){
        return colorList;
    }

    /**
     * Returns the live list from the last parse, or null if no parse has run yet.
     */
    public List<MyAreaBean> getAreaBeanList() {
        return areaBeanList;
    }
}
