/*
 * Holds lookup tables: public int arrays of attribute identifiers and index_ fields holding
 * positions into such arrays. Nothing here computes; a caller reads an index_ field and indexes an
 * array with it. All fields are non-final statics, so each array is one shared object, and a write
 * to an element or a reassignment is seen by every reader. Every array keeps its values in
 * ascending order, so inserting a value shifts each later position by one and an index past that
 * spot would then read its neighbour.
 */
package resources;

// Attribute arrays and the positions of their entries
public abstract class Styleables {
	/**
	 * Positions are zero-based and usable only with an array longer than the position. For
	 * example, index_A2 = 23 fits attrsa (29 entries) and attrsd2 (30) but is past the end of
	 * attrsM0 (23 entries, last position 22). index_G2 = 29 fits attrsd2 and attrsk0 but not
	 * attrsa.
	 */
	public static int index_A = 4;
	public static int index_A0 = 8;
	public static int index_A1 = 3;
	public static int index_A2 = 23;
	public static int index_B = 5;
	public static int index_B1 = 4;
	public static int index_B2 = 24;
	public static int index_C1 = 5;
	public static int index_C2 = 25;
	/**
	 * Without an initializer this is 0, the first position, like every other index_ field left
	 * without a value.
	 */
	public static int index_D0;
	public static int index_D1 = 6;
	public static int index_D2 = 26;
	public static int index_E0 = 1;
	public static int index_E1 = 7;
	public static int index_E2 = 27;
	public static int index_F1 = 8;
	public static int index_F2 = 28;
	public static int index_G = 1;
	public static int index_G0;
	public static int index_G1 = 9;
	public static int index_G2 = 29;
	public static int index_H = 2;
	public static int index_H0 = 1;
	public static int index_H1 = 10;
	public static int index_I = 3;
	public static int index_I0 = 2;
	public static int index_I1 = 11;
	public static int index_J0 = 3;
	public static int index_J1 = 12;
	public static int index_J2;
	public static int index_K0 = 4;
	public static int index_K1 = 13;
	public static int index_K2 = 1;
	public static int index_L;
	public static int index_L0 = 5;
	public static int index_L1 = 14;
	public static int index_L2 = 2;
	public static int index_M = 1;
	public static int index_M1 = 15;
	public static int index_N = 2;
	public static int index_N0;
	public static int index_N1 = 16;
	public static int index_N2;
	public static int index_O = 3;
	public static int index_O0 = 1;
	public static int index_O2 = 1;
	public static int index_P = 4;
	public static int index_P0 = 2;
	public static int index_P2 = 2;
	public static int index_Q = 5;
	public static int index_Q0 = 3;
	public static int index_R = 6;
	public static int index_R0 = 4;
	public static int index_R1;
	public static int index_S0 = 5;
	public static int index_S1 = 1;
	public static int index_T = 1;
	public static int index_T0 = 6;
	public static int index_T1 = 2;
	public static int index_U = 2;
	public static int index_U0 = 7;
	public static int index_U1 = 3;
	public static int index_V = 3;
	public static int index_V0 = 8;
	public static int index_V1 = 4;
	public static int index_W = 4;
	public static int index_W0 = 9;
	public static int index_W1 = 5;
	public static int index_X = 5;
	public static int index_X0 = 10;
	public static int index_X1 = 10;
	public static int index_Y = 6;
	public static int index_Y0 = 11;
	public static int index_Y1 = 11;
	public static int index_Z = 7;
	public static int index_Z0 = 12;
	public static int index_Z1 = 12;
	public static int index_a0 = 8;
	public static int index_a1 = 13;
	public static int index_a2 = 13;
	public static int index_b;
	public static int index_b0 = 9;
	public static int index_b1 = 14;
	public static int index_b2 = 14;
	public static int index_c = 1;
	public static int index_c0 = 10;
	public static int index_c1 = 15;
	public static int index_c2 = 15;
	public static int index_d = 2;
	public static int index_d0 = 11;
	public static int index_d1 = 16;
	public static int index_e = 3;
	public static int index_e0 = 12;
	public static int index_e1 = 17;
	public static int index_e2;
	public static int index_f = 7;
	public static int index_f0 = 13;
	public static int index_f1 = 18;
	public static int index_f2 = 2;
	public static int index_g = 9;
	public static int index_g0 = 14;
	public static int index_g1 = 19;
	public static int index_g2 = 3;
	public static int index_h = 10;
	public static int index_h0 = 15;
	public static int index_h1 = 20;
	public static int index_h2 = 4;
	public static int index_i = 13;
	public static int index_i0 = 18;
	public static int index_i1 = 21;
	public static int index_i2 = 5;
	public static int index_j = 15;
	public static int index_j0 = 19;
	public static int index_j1 = 22;
	public static int index_j2 = 6;
	public static int index_k = 17;
	public static int index_k2 = 7;
	public static int index_l = 20;
	/**
	 * 117 is in range only for attrsk0, whose 127 entries span positions 0 to 126; with any other
	 * array here it throws ArrayIndexOutOfBoundsException.
	 */
	public static int index_l0 = 117;
	public static int index_l1 = 1;
	public static int index_l2 = 8;
	public static int index_m = 22;
	public static int index_m1 = 5;
	public static int index_m2 = 9;
	public static int index_n = 25;
	public static int index_n0;
	public static int index_n1 = 7;
	public static int index_n2 = 10;
	public static int index_o = 26;
	public static int index_o1 = 8;
	public static int index_o2 = 11;
	public static int index_p = 27;
	public static int index_p2 = 12;
	public static int index_q = 28;
	public static int index_q1;
	public static int index_q2 = 13;
	public static int index_r1 = 2;
	public static int index_r2 = 14;
	public static int index_s;
	public static int index_s0;
	public static int index_s2 = 15;
	public static int index_t0 = 1;
	public static int index_t2 = 16;
	public static int index_u;
	public static int index_u0 = 2;
	public static int index_u1;
	public static int index_u2 = 17;
	public static int index_v0 = 3;
	public static int index_v1 = 1;
	public static int index_v2 = 18;
	public static int index_w0 = 4;
	public static int index_w2 = 19;
	public static int index_x;
	public static int index_x0 = 5;
	public static int index_x1;
	public static int index_x2 = 20;
	public static int index_y = 2;
	public static int index_y0 = 6;
	public static int index_y1 = 1;
	public static int index_y2 = 21;
	public static int index_z = 3;
	public static int index_z0 = 7;
	public static int index_z1 = 2;
	public static int index_z2 = 22;

	/**
	 * 29 entries, positions 0 to 28. Several values reappear in attrsd2, and five of attrsw's six
	 * values are here, but each array is a separate object, so editing one leaves the others
	 * unchanged.
	 */
	public static int[] attrsa = {2130903093, 2130903094, 2130903095, 2130903138, 2130903139, 2130903140, 2130903141,
			2130903142, 2130903143, 2130903145, 2130903150, 2130903151, 2130903170, 2130903188, 2130903189, 2130903190,
			2130903191, 2130903192, 2130903199, 2130903202, 2130903222, 2130903230, 2130903242, 2130903245, 2130903246,
			2130903275, 2130903278, 2130903306, 2130903315};
	/**
	 * Single-entry arrays accept only position 0; this one value is also the first entry of
	 * attrsB0.
	 */
	public static int[] attrsr = {16842931};
	public static int[] attrst = {16843071};
	/**
	 * Empty, so no position is valid: indexing it with any index_ field, even one that is 0,
	 * throws ArrayIndexOutOfBoundsException, and only its length of 0 is usable.
	 */
	public static int[] attrsv = new int[0];
	public static int[] attrsw = {2130903093, 2130903094, 2130903121, 2130903188, 2130903278, 2130903315};
	public static int[] attrsC = {2130903172, 2130903200};
	public static int[] attrsD = {16842994, 2130903107, 2130903108, 2130903211, 2130903212, 2130903227, 2130903265,
			2130903266};
	/**
	 * Empty like attrsv but a distinct object, so the two compare unequal with ==.
	 */
	public static int[] attrsE = new int[0];
	public static int[] attrsF = {16843033, 2130903271, 2130903304, 2130903305};
	public static int[] attrsJ = {16843074, 2130903301, 2130903302, 2130903303};
	public static int[] attrsK = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
	/**
	 * 22 entries; its last four values equal the last four of attrsQ1.
	 */
	public static int[] attrsS = {16842804, 2130903088, 2130903089, 2130903090, 2130903091, 2130903092, 2130903155,
			2130903156, 2130903157, 2130903158, 2130903160, 2130903161, 2130903162, 2130903163, 2130903171, 2130903173,
			2130903175, 2130903184, 2130903204, 2130903206, 2130903284, 2130903295};
	/**
	 * 127 entries, the longest array here, and the only one that index_l0 = 117 fits. attrR and
	 * attrS from AttrIds sit next to each other at positions 112 and 113.
	 */
	public static int[] attrsk0 = {16842839, 16842926, 2130903040, 2130903041, 2130903042, 2130903043, 2130903044,
			2130903045, 2130903046, 2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903054,
			2130903055, 2130903056, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063,
			2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072,
			2130903075, 2130903076, 2130903077, 2130903078, 2130903079, 2130903087, 2130903099, 2130903100, 2130903101,
			2130903102, 2130903103, 2130903104, 2130903110, 2130903111, 2130903117, 2130903118, 2130903125, 2130903126,
			2130903127, 2130903128, 2130903129, 2130903130, 2130903131, 2130903132, 2130903133, 2130903135, 2130903144,
			2130903147, 2130903148, 2130903149, 2130903152, 2130903154, 2130903165, 2130903166, 2130903167, 2130903168,
			2130903169, 2130903190, 2130903198, 2130903207, 2130903208, 2130903209, 2130903210, 2130903213, 2130903214,
			2130903215, 2130903216, 2130903217, 2130903218, 2130903219, 2130903220, 2130903221, 2130903238, 2130903239,
			2130903240, 2130903241, 2130903243, 2130903250, 2130903251, 2130903252, 2130903253, 2130903257, 2130903258,
			2130903259, 2130903260, 2130903268, 2130903269, 2130903282, 2130903285, 2130903286, 2130903287, 2130903288,
			2130903289, 2130903290, 2130903291, 2130903292, 2130903293, 2130903294, 2130903316, 2130903317, 2130903318,
			2130903319, 2130903325, 2130903327, 2130903328, 2130903329, 2130903330, 2130903331, 2130903332, 2130903333,
			2130903334, 2130903335, 2130903336};
	/**
	 * One entry, so only position 0 is valid.
	 */
	public static int[] attrsm0 = {2130903080};
	public static int[] attrso0 = {16843016, 2130903114, 2130903115, 2130903116};
	public static int[] attrsp0 = {16843015, 2130903105, 2130903112, 2130903113};
	public static int[] attrsq0 = {2130903085, 2130903086, 2130903098, 2130903124, 2130903159, 2130903186, 2130903267,
			2130903297};
	public static int[] attrsr0 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130903151, 2130903153, 2130903225,
			2130903263};
	public static int[] attrsB0 = {16842931, 16842996, 16842997, 16843137};
	public static int[] attrsC0 = {16843436, 16843437};
	public static int[] attrsF0 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
	/**
	 * 23 entries; its second and third values equal the first two of attrsF0.
	 */
	public static int[] attrsM0 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
			16843235, 16843236, 16843237, 16843375, 2130903053, 2130903073, 2130903074, 2130903082, 2130903137,
			2130903193, 2130903194, 2130903232, 2130903262, 2130903320};
	public static int[] attrsk1 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903244,
			2130903273};
	public static int[] attrsp1 = {16843126, 16843465, 2130903233};
	public static int[] attrss1 = {2130903272};
	public static int[] attrst1 = {2130903234, 2130903237};
	/**
	 * 17 entries, so positions above 16, such as index_e1 = 17, fall outside it.
	 */
	public static int[] attrsw1 = {16842970, 16843039, 16843296, 16843364, 2130903120, 2130903136, 2130903146, 2130903187,
			2130903195, 2130903205, 2130903247, 2130903248, 2130903255, 2130903256, 2130903274, 2130903279, 2130903326};
	public static int[] attrsO1 = {16842930, 16843126, 16843131, 16843362, 2130903242};
	public static int[] attrsP1 = {16843044, 16843045, 16843074, 2130903264, 2130903270, 2130903280, 2130903281, 2130903283,
			2130903298, 2130903299, 2130903300, 2130903321, 2130903322, 2130903323};
	public static int[] attrsQ1 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
			16843108, 16843692, 16844165, 2130903175, 2130903184, 2130903284, 2130903295};
	/**
	 * 30 entries, positions 0 to 29, so index_G2 = 29 reads its last value.
	 */
	public static int[] attrsd2 = {16842927, 16843072, 2130903106, 2130903122, 2130903123, 2130903138, 2130903139,
			2130903140, 2130903141, 2130903142, 2130903143, 2130903222, 2130903223, 2130903224, 2130903226, 2130903228,
			2130903229, 2130903242, 2130903275, 2130903276, 2130903277, 2130903306, 2130903307, 2130903308, 2130903309,
			2130903310, 2130903311, 2130903312, 2130903313, 2130903314};
	public static int[] attrsH2 = {16842752, 16842970, 2130903235, 2130903236, 2130903296};
	public static int[] attrsI2 = {16842964, 2130903096, 2130903097};
	/**
	 * Three entries; its first value equals the second of attrsF0 and the third of attrsM0.
	 */
	public static int[] attrsM2 = {16842960, 16842994, 16842995};
}
