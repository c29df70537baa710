package com.calrobex.life;

import android.support.annotation.DimenRes;

/**
 * Holds the dimension resource identifiers in the dimen group.
 */
public final class R2 {
  /**
   * Every constant in this group is a static final int with a literal value, so each is a
   * compile-time constant. Callers can use it in annotation arguments and switch case labels. The
   * Java compiler also copies the value into every class that reads it, so any class that uses one
   * of these names keeps the old number until it is recompiled after a change here.
   */
  public static final class dimen {
      /**
       * The DimenRes annotation lets lint flag an int from this group passed where another kind of
       * resource id is expected, or the reverse. Each value here must stay distinct from every
       * other value in the group, because two names with one value would reach the same dimension.
       */
      @DimenRes
    public static final int dp116=0x7f06014b;
    @DimenRes
    public static final int dp1160=0x7f06014c;
    @DimenRes
    public static final int dp1161=0x7f06014d;
    @DimenRes
    public static final int dp1162=0x7f06014e;
    @DimenRes
    public static final int dp1163=0x7f06014f;
    @DimenRes
    public static final int dp1164=0x7f060150;
    @DimenRes
    public static final int dp1165=0x7f060151;
    @DimenRes
    public static final int dp1166=0x7f060152;
    @DimenRes
    public static final int dp1167=0x7f060153;
    @DimenRes
    public static final int dp1168=0x7f060154;
    @DimenRes
    public static final int dp1169=0x7f060155;
    /**
     * Entries follow character order of the names, not numeric order. Digits sort before the
     * letter n, so dp1160 to dp1169 come before dp116n, and dp116n comes before dp117.
     */
    @DimenRes
    public static final int dp116n=0x7f060156;
    /**
     * Following the dp116n entry, the sequence steps back to a shorter name. dp117 (0x7f060157) is
     * exactly one above dp116n (0x7f060156), so the numbering continues without a gap across the
     * change of prefix.
     */
    @DimenRes
    public static final int dp117=0x7f060157;
    @DimenRes
    public static final int dp1170=0x7f060158;
    @DimenRes
    public static final int dp1171=0x7f060159;
    @DimenRes
    public static final int dp1172=0x7f06015a;
    @DimenRes
    public static final int dp1173=0x7f06015b;
    @DimenRes
    public static final int dp1174=0x7f06015c;
    @DimenRes
    public static final int dp1175=0x7f06015d;
    @DimenRes
    public static final int dp1176=0x7f06015e;
    @DimenRes
    public static final int dp1177=0x7f06015f;
    @DimenRes
    public static final int dp1178=0x7f060160;
    @DimenRes
    public static final int dp1179=0x7f060161;
    @DimenRes
    public static final int dp117n=0x7f060162;
    @DimenRes
    public static final int dp118=0x7f060163;
    @DimenRes
    public static final int dp1180=0x7f060164;
    @DimenRes
    public static final int dp1181=0x7f060165;
    @DimenRes
    public static final int dp1182=0x7f060166;
    @DimenRes
    public static final int dp1183=0x7f060167;
    @DimenRes
    public static final int dp1184=0x7f060168;
    @DimenRes
    public static final int dp1185=0x7f060169;
    @DimenRes
    public static final int dp1186=0x7f06016a;
    @DimenRes
    public static final int dp1187=0x7f06016b;
    @DimenRes
    public static final int dp1188=0x7f06016c;
    @DimenRes
    public static final int dp1189=0x7f06016d;
    @DimenRes
    public static final int dp118n=0x7f06016e;
    @DimenRes
    public static final int dp119=0x7f06016f;
    @DimenRes
    public static final int dp1190=0x7f060170;
    @DimenRes
    public static final int dp1191=0x7f060171;
    @DimenRes
    public static final int dp1192=0x7f060172;
    @DimenRes
    public static final int dp1193=0x7f060173;
    @DimenRes
    public static final int dp1194=0x7f060174;
    @DimenRes
    public static final int dp1195=0x7f060175;
    @DimenRes
    public static final int dp1196=0x7f060176;
    @DimenRes
    public static final int dp1197=0x7f060177;
    @DimenRes
    public static final int dp1198=0x7f060178;
    @DimenRes
    public static final int dp1199=0x7f060179;
    @DimenRes
    public static final int dp119n=0x7f06017a;
    /**
     * By the same character order, dp11n comes after every name starting with dp119. It also comes
     * before dp12, since n sorts after every digit that follows dp11.
     */
    @DimenRes
    public static final int dp11n=0x7f06017b;
    /**
     * dp12 (0x7f06017c) follows dp11n (0x7f06017b) by one. The same pattern repeats for every
     * prefix in the group: the bare name, its ten digit-suffixed names, its n-suffixed name, then
     * the next prefix.
     */
    @DimenRes
    public static final int dp12=0x7f06017c;
    @DimenRes
    public static final int dp120=0x7f06017d;
    @DimenRes
    public static final int dp1200=0x7f06017e;
    @DimenRes
    public static final int dp1201=0x7f06017f;
    @DimenRes
    public static final int dp1202=0x7f060180;
    @DimenRes
    public static final int dp1203=0x7f060181;
    @DimenRes
    public static final int dp1204=0x7f060182;
    @DimenRes
    public static final int dp1205=0x7f060183;
    @DimenRes
    public static final int dp1206=0x7f060184;
    @DimenRes
    public static final int dp1207=0x7f060185;
    @DimenRes
    public static final int dp1208=0x7f060186;
    @DimenRes
    public static final int dp1209=0x7f060187;
    @DimenRes
    public static final int dp120n=0x7f060188;
    @DimenRes
    public static final int dp121=0x7f060189;
    @DimenRes
    public static final int dp1210=0x7f06018a;
    @DimenRes
    public static final int dp1211=0x7f06018b;
    @DimenRes
    public static final int dp1212=0x7f06018c;
    @DimenRes
    public static final int dp1213=0x7f06018d;
    @DimenRes
    public static final int dp1214=0x7f06018e;
    @DimenRes
    public static final int dp1215=0x7f06018f;
    @DimenRes
    public static final int dp1216=0x7f060190;
    @DimenRes
    public static final int dp1217=0x7f060191;
    @DimenRes
    public static final int dp1218=0x7f060192;
    @DimenRes
    public static final int dp1219=0x7f060193;
    @DimenRes
    public static final int dp121n=0x7f060194;
    @DimenRes
    public static final int dp122=0x7f060195;
    @DimenRes
    public static final int dp1220=0x7f060196;
    @DimenRes
    public static final int dp1221=0x7f060197;
    @DimenRes
    public static final int dp1222=0x7f060198;
    @DimenRes
    public static final int dp1223=0x7f060199;
    @DimenRes
    public static final int dp1224=0x7f06019a;
    @DimenRes
    public static final int dp1225=0x7f06019b;
    @DimenRes
    public static final int dp1226=0x7f06019c;
    @DimenRes
    public static final int dp1227=0x7f06019d;
    @DimenRes
    public static final int dp1228=0x7f06019e;
    @DimenRes
    public static final int dp1229=0x7f06019f;
    @DimenRes
    public static final int dp122n=0x7f0601a0;
    @DimenRes
    public static final int dp123=0x7f0601a1;
    @DimenRes
    public static final int dp1230=0x7f0601a2;
    @DimenRes
    public static final int dp1231=0x7f0601a3;
    @DimenRes
    public static final int dp1232=0x7f0601a4;
    @DimenRes
    public static final int dp1233=0x7f0601a5;
    @DimenRes
    public static final int dp1234=0x7f0601a6;
    @DimenRes
    public static final int dp1235=0x7f0601a7;
    @DimenRes
    public static final int dp1236=0x7f0601a8;
    @DimenRes
    public static final int dp1237=0x7f0601a9;
    @DimenRes
    public static final int dp1238=0x7f0601aa;
    @DimenRes
    public static final int dp1239=0x7f0601ab;
    @DimenRes
    public static final int dp123n=0x7f0601ac;
    @DimenRes
    public static final int dp124=0x7f0601ad;
    @DimenRes
    public static final int dp1240=0x7f0601ae;
    @DimenRes
    public static final int dp1241=0x7f0601af;
    @DimenRes
    public static final int dp1242=0x7f0601b0;
    @DimenRes
    public static final int dp1243=0x7f0601b1;
    @DimenRes
    public static final int dp1244=0x7f0601b2;
    @DimenRes
    public static final int dp1245=0x7f0601b3;
    @DimenRes
    public static final int dp1246=0x7f0601b4;
    @DimenRes
    public static final int dp1247=0x7f0601b5;
    @DimenRes
    public static final int dp1248=0x7f0601b6;
    @DimenRes
    public static final int dp1249=0x7f0601b7;
    @DimenRes
    public static final int dp124n=0x7f0601b8;
    @DimenRes
    public static final int dp125=0x7f0601b9;
    @DimenRes
    public static final int dp1250=0x7f0601ba;
    @DimenRes
    public static final int dp1251=0x7f0601bb;
    @DimenRes
    public static final int dp1252=0x7f0601bc;
    @DimenRes
    public static final int dp1253=0x7f0601bd;
    @DimenRes
    public static final int dp1254=0x7f0601be;
    @DimenRes
    public static final int dp1255=0x7f0601bf;
    @DimenRes
    public static final int dp1256=0x7f0601c0;
    @DimenRes
    public static final int dp1257=0x7f0601c1;
    @DimenRes
    public static final int dp1258=0x7f0601c2;
    @DimenRes
    public static final int dp1259=0x7f0601c3;
    @DimenRes
    public static final int dp125n=0x7f0601c4;
    @DimenRes
    public static final int dp126=0x7f0601c5;
    @DimenRes
    public static final int dp1260=0x7f0601c6;
    @DimenRes
    public static final int dp1261=0x7f0601c7;
    @DimenRes
    public static final int dp1262=0x7f0601c8;
    @DimenRes
    public static final int dp1263=0x7f0601c9;
    @DimenRes
    public static final int dp1264=0x7f0601ca;
    @DimenRes
    public static final int dp1265=0x7f0601cb;
    @DimenRes
    public static final int dp1266=0x7f0601cc;
    @DimenRes
    public static final int dp1267=0x7f0601cd;
    @DimenRes
    public static final int dp1268=0x7f0601ce;
    @DimenRes
    public static final int dp1269=0x7f0601cf;
    @DimenRes
    public static final int dp126n=0x7f0601d0;
    @DimenRes
    public static final int dp127=0x7f0601d1;
    @DimenRes
    public static final int dp1270=0x7f0601d2;
    @DimenRes
    public static final int dp1271=0x7f0601d3;
    @DimenRes
    public static final int dp1272=0x7f0601d4;
    @DimenRes
    public static final int dp1273=0x7f0601d5;
    @DimenRes
    public static final int dp1274=0x7f0601d6;
    @DimenRes
    public static final int dp1275=0x7f0601d7;
    @DimenRes
    public static final int dp1276=0x7f0601d8;
    @DimenRes
    public static final int dp1277=0x7f0601d9;
    @DimenRes
    public static final int dp1278=0x7f0601da;
    @DimenRes
    public static final int dp1279=0x7f0601db;
    @DimenRes
    public static final int dp127n=0x7f0601dc;
    @DimenRes
    public static final int dp128=0x7f0601dd;
    @DimenRes
    public static final int dp1280=0x7f0601de;
    @DimenRes
    public static final int dp1281=0x7f0601df;
    @DimenRes
    public static final int dp1282=0x7f0601e0;
    @DimenRes
    public static final int dp1283=0x7f0601e1;
    @DimenRes
    public static final int dp1284=0x7f0601e2;
    @DimenRes
    public static final int dp1285=0x7f0601e3;
    @DimenRes
    public static final int dp1286=0x7f0601e4;
    @DimenRes
    public static final int dp1287=0x7f0601e5;
    @DimenRes
    public static final int dp1288=0x7f0601e6;
    @DimenRes
    public static final int dp1289=0x7f0601e7;
    @DimenRes
    public static final int dp128n=0x7f0601e8;
    @DimenRes
    public static final int dp129=0x7f0601e9;
    @DimenRes
    public static final int dp1290=0x7f0601ea;
    @DimenRes
    public static final int dp1291=0x7f0601eb;
    @DimenRes
    public static final int dp1292=0x7f0601ec;
    @DimenRes
    public static final int dp1293=0x7f0601ed;
    @DimenRes
    public static final int dp1294=0x7f0601ee;
    @DimenRes
    public static final int dp1295=0x7f0601ef;
    @DimenRes
    public static final int dp1296=0x7f0601f0;
    @DimenRes
    public static final int dp1297=0x7f0601f1;
    @DimenRes
    public static final int dp1298=0x7f0601f2;
    @DimenRes
    public static final int dp1299=0x7f0601f3;
    @DimenRes
    public static final int dp129n=0x7f0601f4;
    /**
     * dp12n closes the dp12 block after dp129n. Its value 0x7f0601f5 is one below dp13 at
     * 0x7f0601f6.
     */
    @DimenRes
    public static final int dp12n=0x7f0601f5;
    @DimenRes
    public static final int dp13=0x7f0601f6;
    @DimenRes
    public static final int dp130=0x7f0601f7;
    @DimenRes
    public static final int dp1300=0x7f0601f8;
    @DimenRes
    public static final int dp1301=0x7f0601f9;
    @DimenRes
    public static final int dp1302=0x7f0601fa;
    @DimenRes
    public static final int dp1303=0x7f0601fb;
    @DimenRes
    public static final int dp1304=0x7f0601fc;
    @DimenRes
    public static final int dp1305=0x7f0601fd;
    @DimenRes
    public static final int dp1306=0x7f0601fe;
    @DimenRes
    public static final int dp1307=0x7f0601ff;
    /**
     * The low 16 bits go from 0x01ff at dp1307 to 0x0200 here. This is an ordinary carry, and the
     * step between neighbours is still one.
     */
    @DimenRes
    public static final int dp1308=0x7f060200;
    @DimenRes
    public static final int dp1309=0x7f060201;
    @DimenRes
    public static final int dp130n=0x7f060202;
    @DimenRes
    public static final int dp131=0x7f060203;
    @DimenRes
    public static final int dp1310=0x7f060204;
    @DimenRes
    public static final int dp1311=0x7f060205;
    @DimenRes
    public static final int dp1312=0x7f060206;
    @DimenRes
    public static final int dp1313=0x7f060207;
    @DimenRes
    public static final int dp1314=0x7f060208;
    @DimenRes
    public static final int dp1315=0x7f060209;
    @DimenRes
    public static final int dp1316=0x7f06020a;
    @DimenRes
    public static final int dp1317=0x7f06020b;
    @DimenRes
    public static final int dp1318=0x7f06020c;
    @DimenRes
    public static final int dp1319=0x7f06020d;
    @DimenRes
    public static final int dp131n=0x7f06020e;
    @DimenRes
    public static final int dp132=0x7f06020f;
    @DimenRes
    public static final int dp1320=0x7f060210;
    @DimenRes
    public static final int dp1321=0x7f060211;
    @DimenRes
    public static final int dp1322=0x7f060212;
    @DimenRes
    public static final int dp1323=0x7f060213;
    @DimenRes
    public static final int dp1324=0x7f060214;
    @DimenRes
    public static final int dp1325=0x7f060215;
    @DimenRes
    public static final int dp1326=0x7f060216;
    @DimenRes
    public static final int dp1327=0x7f060217;
    @DimenRes
    public static final int dp1328=0x7f060218;
    @DimenRes
    public static final int dp1329=0x7f060219;
    @DimenRes
    public static final int dp132n=0x7f06021a;
    @DimenRes
    public static final int dp133=0x7f06021b;
    @DimenRes
    public static final int dp1330=0x7f06021c;
    @DimenRes
    public static final int dp1331=0x7f06021d;
    @DimenRes
    public static final int dp1332=0x7f06021e;
    @DimenRes
    public static final int dp1333=0x7f06021f;
    @DimenRes
    public static final int dp1334=0x7f060220;
    @DimenRes
    public static final int dp1335=0x7f060221;
    @DimenRes
    public static final int dp1336=0x7f060222;
    @DimenRes
    public static final int dp1337=0x7f060223;
    @DimenRes
    public static final int dp1338=0x7f060224;
    @DimenRes
    public static final int dp1339=0x7f060225;
    @DimenRes
    public static final int dp133n=0x7f060226;
    @DimenRes
    public static final int dp134=0x7f060227;
    @DimenRes
    public static final int dp1340=0x7f060228;
    @DimenRes
    public static final int dp1341=0x7f060229;
    @DimenRes
    public static final int dp1342=0x7f06022a;
    @DimenRes
    public static final int dp1343=0x7f06022b;
    @DimenRes
    public static final int dp1344=0x7f06022c;
    @DimenRes
    public static final int dp1345=0x7f06022d;
    @DimenRes
    public static final int dp1346=0x7f06022e;
    @DimenRes
    public static final int dp1347=0x7f06022f;
    @DimenRes
    public static final int dp1348=0x7f060230;
    @DimenRes
    public static final int dp1349=0x7f060231;
    @DimenRes
    public static final int dp134n=0x7f060232;
    @DimenRes
    public static final int dp135=0x7f060233;
    @DimenRes
    public static final int dp1350=0x7f060234;
    @DimenRes
    public static final int dp1351=0x7f060235;
    @DimenRes
    public static final int dp1352=0x7f060236;
    @DimenRes
    public static final int dp1353=0x7f060237;
    @DimenRes
    public static final int dp1354=0x7f060238;
    @DimenRes
    public static final int dp1355=0x7f060239;
    @DimenRes
    public static final int dp1356=0x7f06023a;
    @DimenRes
    public static final int dp1357=0x7f06023b;
    @DimenRes
    public static final int dp1358=0x7f06023c;
    @DimenRes
    public static final int dp1359=0x7f06023d;
    @DimenRes
    public static final int dp135n=0x7f06023e;
    @DimenRes
    public static final int dp136=0x7f06023f;
    @DimenRes
    public static final int dp1360=0x7f060240;
    @DimenRes
    public static final int dp1361=0x7f060241;
    @DimenRes
    public static final int dp1362=0x7f060242;
    @DimenRes
    public static final int dp1363=0x7f060243;
    @DimenRes
    public static final int dp1364=0x7f060244;
    @DimenRes
    public static final int dp1365=0x7f060245;
    @DimenRes
    public static final int dp1366=0x7f060246;
    @DimenRes
    public static final int dp1367=0x7f060247;
    @DimenRes
    public static final int dp1368=0x7f060248;
    @DimenRes
    public static final int dp1369=0x7f060249;
    @DimenRes
    public static final int dp136n=0x7f06024a;
    @DimenRes
    public static final int dp137=0x7f06024b;
    @DimenRes
    public static final int dp1370=0x7f06024c;
    @DimenRes
    public static final int dp1371=0x7f06024d;
    @DimenRes
    public static final int dp1372=0x7f06024e;
    @DimenRes
    public static final int dp1373=0x7f06024f;
    @DimenRes
    public static final int dp1374=0x7f060250;
    @DimenRes
    public static final int dp1375=0x7f060251;
    @DimenRes
    public static final int dp1376=0x7f060252;
    @DimenRes
    public static final int dp1377=0x7f060253;
    @DimenRes
    public static final int dp1378=0x7f060254;
    @DimenRes
    public static final int dp1379=0x7f060255;
    @DimenRes
    public static final int dp137n=0x7f060256;
    @DimenRes
    public static final int dp138=0x7f060257;
    @DimenRes
    public static final int dp1380=0x7f060258;
    @DimenRes
    public static final int dp1381=0x7f060259;
    @DimenRes
    public static final int dp1382=0x7f06025a;
    @DimenRes
    public static final int dp1383=0x7f06025b;
    @DimenRes
    public static final int dp1384=0x7f06025c;
    @DimenRes
    public static final int dp1385=0x7f06025d;
    @DimenRes
    public static final int dp1386=0x7f06025e;
    @DimenRes
    public static final int dp1387=0x7f06025f;
    @DimenRes
    public static final int dp1388=0x7f060260;
    @DimenRes
    public static final int dp1389=0x7f060261;
    @DimenRes
    public static final int dp138n=0x7f060262;
    @DimenRes
    public static final int dp139=0x7f060263;
    @DimenRes
    public static final int dp1390=0x7f060264;
    @DimenRes
    public static final int dp1391=0x7f060265;
    @DimenRes
    public static final int dp1392=0x7f060266;
    @DimenRes
    public static final int dp1393=0x7f060267;
    @DimenRes
    public static final int dp1394=0x7f060268;
    @DimenRes
    public static final int dp1395=0x7f060269;
    @DimenRes
    public static final int dp1396=0x7f06026a;
    @DimenRes
    public static final int dp1397=0x7f06026b;
    @DimenRes
    public static final int dp1398=0x7f06026c;
    @DimenRes
    public static final int dp1399=0x7f06026d;
    @DimenRes
    public static final int dp139n=0x7f06026e;
    /**
     * dp13n closes the dp13 block in the same way, one below dp14. Names that differ only in the n
     * suffix, such as dp13n and dp139n, are separate entries with separate values.
     */
    @DimenRes
    public static final int dp13n=0x7f06026f;
    @DimenRes
    public static final int dp14=0x7f060270;
    @DimenRes
    public static final int dp140=0x7f060271;
    @DimenRes
    public static final int dp1400=0x7f060272;
    @DimenRes
    public static final int dp1401=0x7f060273;
    @DimenRes
    public static final int dp1402=0x7f060274;
    @DimenRes
    public static final int dp1403=0x7f060275;
    @DimenRes
    public static final int dp1404=0x7f060276;
    @DimenRes
    public static final int dp1405=0x7f060277;
    @DimenRes
    public static final int dp1406=0x7f060278;
    @DimenRes
    public static final int dp1407=0x7f060279;
    @DimenRes
    public static final int dp1408=0x7f06027a;
    @DimenRes
    public static final int dp1409=0x7f06027b;
    @DimenRes
    public static final int dp140n=0x7f06027c;
    @DimenRes
    public static final int dp141=0x7f06027d;
    @DimenRes
    public static final int dp1410=0x7f06027e;
    @DimenRes
    public static final int dp1411=0x7f06027f;
    @DimenRes
    public static final int dp1412=0x7f060280;
    @DimenRes
    public static final int dp1413=0x7f060281;
    @DimenRes
    public static final int dp1414=0x7f060282;
    @DimenRes
    public static final int dp1415=0x7f060283;
    @DimenRes
    public static final int dp1416=0x7f060284;
    @DimenRes
    public static final int dp1417=0x7f060285;
    @DimenRes
    public static final int dp1418=0x7f060286;
    @DimenRes
    public static final int dp1419=0x7f060287;
    @DimenRes
    public static final int dp141n=0x7f060288;
    @DimenRes
    public static final int dp142=0x7f060289;
    @DimenRes
    public static final int dp1420=0x7f06028a;
    @DimenRes
    public static final int dp1421=0x7f06028b;
    @DimenRes
    public static final int dp1422=0x7f06028c;
    @DimenRes
    public static final int dp1423=0x7f06028d;
    @DimenRes
    public static final int dp1424=0x7f06028e;
    @DimenRes
    public static final int dp1425=0x7f06028f;
    @DimenRes
    public static final int dp1426=0x7f060290;
    @DimenRes
    public static final int dp1427=0x7f060291;
    @DimenRes
    public static final int dp1428=0x7f060292;
    @DimenRes
    public static final int dp1429=0x7f060293;
    @DimenRes
    public static final int dp142n=0x7f060294;
    @DimenRes
    public static final int dp143=0x7f060295;
    @DimenRes
    public static final int dp1430=0x7f060296;
    @DimenRes
    public static final int dp1431=0x7f060297;
    @DimenRes
    public static final int dp1432=0x7f060298;
    @DimenRes
    public static final int dp1433=0x7f060299;
    @DimenRes
    public static final int dp1434=0x7f06029a;
    @DimenRes
    public static final int dp1435=0x7f06029b;
    @DimenRes
    public static final int dp1436=0x7f06029c;
    @DimenRes
    public static final int dp1437=0x7f06029d;
    @DimenRes
    public static final int dp1438=0x7f06029e;
    @DimenRes
    public static final int dp1439=0x7f06029f;
    @DimenRes
    public static final int dp143n=0x7f0602a0;
    @DimenRes
    public static final int dp144=0x7f0602a1;
    @DimenRes
    public static final int dp1440=0x7f0602a2;
    /**
     * This is the last entry in the group, at 0x7f0602a3. From dp116 at 0x7f06014b, the low 16
     * bits run 0x014b to 0x02a3, which is 331 to 675, giving 675 - 331 + 1 = 345 constants. The
     * line count matches: one annotated field every two lines.
     */
    @DimenRes
    public static final int dp1441=0x7f0602a3;
   
  }
}
